/*
 * Shows a verification image with a code field: after views bind, loadVerification focuses the
 * field, forces the soft keyboard and requests the image. Submitting by the send button or the
 * keyboard's send action checks the code, posts a VerificationEvent carrying the sid and code on
 * the default EventBus and pops this fragment; cancel or border pop it without posting anything.
 */
package com.norvania.mobile.fragments.forum;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.models.events.VerificationEvent;
import com.norvania.mobile.models.forum.Verification;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.utils.ToastManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.verification_layout)
public class VerificationFragment extends BaseFragment {

  @ViewById(R.id.image)
  ImageView verificationImage;

  @ViewById(R.id.edit)
  EditText codeInput;

  @ViewById(R.id.progress_bar)
  ProgressBar progressBar;

  Verification verification;

  @EditorAction(R.id.edit)
  void onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the send action submits; other editor actions are ignored here.
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      this.submitVerification();
    }
  }

  @Touch(R.id.verification_layout)
  boolean onTouchView(View view) {
    // Returning true consumes every touch on the root layout, so touches do not reach views
    // beneath this fragment.
    return true;
  }

  @Click({R.id.cancel, R.id.border})
  void onActionClick(View view) {
    popCurrentStack();
  }

  @Click(R.id.change)
  void onImageClick(View view) {
    // Tapping change fetches a fresh image, showing the progress bar again.
    loadVerification();
  }

  @AfterViews
  void loadVerification() {
    codeInput.requestFocus();
    ((InputMethodManager) getActivity().getSystemService(this.getActivity().INPUT_METHOD_SERVICE)).showSoftInput(codeInput, InputMethodManager.SHOW_FORCED);
    progressBar.setVisibility(View.VISIBLE);
    ApiClient.getService().getVerification(new VerificationImageCallback(this, this));
  }

  @Click(R.id.send)
  void submitVerification() {
    String code = codeInput.getText().toString().trim();
    // Submission is refused with a toast while the trimmed code is empty or verification is still
    // null.
    if ((TextUtils.isEmpty(code)) || (verification == null)) {
      ToastManager.getInstance().showToast("请输入验证码!");
      return;
    }
    VerificationEvent event = new VerificationEvent();
    event.sid = verification.sid;
    event.verification = code;
    de.greenrobot.event.EventBus.getDefault().post(event);
    codeInput.requestFocus();
    // The keyboard is hidden only while the fragment is still attached, since getActivity is
    // needed to reach the input service.
    if (!this.isDetached())
      ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
    this.popCurrentStack();
  }
}
