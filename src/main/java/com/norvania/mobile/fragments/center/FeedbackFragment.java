/*
 * Collects feedback text and an email address, checks them and posts them to the info API. A tap
 * on send first runs validateInput, which stores the trimmed values in content and email. Only
 * then is the Feedback object built from those fields, so these two steps must stay in that order.
 * The send button stays disabled while the request is out, and FeedbackCallback turns it back on
 * after an error. The soft keyboard is hidden whenever the fragment stops.
 */
package com.norvania.mobile.fragments.center;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.server.models.Center.Feedback;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.ToastManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Feedback & contact us fragment
 */
@EFragment(R.layout.fragment_feedback)
public class FeedbackFragment extends BaseFragment {

	// UI controls
	@ViewById(R.id.edittext_content)
	EditText contentEdit;

	@ViewById(R.id.edittext_email)
	EditText emailEdit;

	@ViewById(R.id.ibtn_send)
	ImageButton submitButton;

	@ViewById(R.id.txt_title)
	TextView titleView;

	// variables
	String content;
	String email;

	@AfterViews
	void initTitle() {
		titleView.setText(R.string.link_feedback);
	}

	@Click(R.id.ibtn_send)
	void submitFeedback() {
		if (validateInput()) {
			// Blocks repeat taps so that one tap sends one request; only the error path turns the
			// button back on.
			submitButton.setEnabled(false);
			Feedback feedback = new Feedback();
			feedback.content = content;
			feedback.email = email;
			InfoApiClient.getApi().postFeedback(feedback, createCallback());
		}
	}

	private boolean validateInput() {
		boolean valid = false;
		// Because of the trim, an input of only spaces such as "   " becomes empty and fails the
		// check below.
		content = contentEdit.getText().toString().trim();
		email = emailEdit.getText().toString().trim();
		if (TextUtils.isEmpty(content) || TextUtils.isEmpty(email)) {
			ToastManager.getInstance().showToast(R.string.warning_empty);
		} else if (!DateUtils.isValidEmail(email)) {
			ToastManager.getInstance().showToast(R.string.email_invalid);
		} else {
			valid = true;
		}
		return valid;
	}

	private ApiCallback<String> createCallback() {
		// The same fragment is passed twice: once as the owner whose button and back stack the
		// callback uses, and once as the fragment the ApiCallback base is built with.
		return new FeedbackCallback(this, this);
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// no focused view means there is no keyboard to hide
		View focus = getActivity().getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		hideKeyboard();
	}
}
