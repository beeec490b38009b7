/*
 * Reply editor for the thread passed as the THEME extra. It follows the same steps as the post
 * editor: a login check, a verification fragment when no code is held, and a resubmit when the
 * VerificationEvent or a successful login arrives. The reply is then sent directly, or after the
 * pending photos are uploaded. Face events insert image spans into the reply text at the cursor.
 */
package com.norvania.mobile.activities.forums;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.fragments.forum.VerificationFragment_;
import com.norvania.mobile.models.User;
import com.norvania.mobile.models.events.FaceEvent;
import com.norvania.mobile.models.events.VerificationEvent;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.models.forum.PostRespon;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.server.models.forums.Reply;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.PhotoManager;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_editer)
public class ForumReplyActivity extends BaseEditerActivity {

    /**
     * Injected from the intent by ForumReplyActivity_ before super.onCreate. A null value makes
     * initViews finish the activity.
     */
    @Extra(value= "THEME")
    protected ForumFloor theme;

    /**
     * Null until a VerificationEvent arrives, then kept for later submits.
     */
    VerificationEvent verification;

    @ViewById(R.id.edit_text)
    EditText contentEdit;

    @ViewById(R.id.forum_name)
    TextView subjectView;

    @Click(R.id.reply_button)
    protected void onSendClick(View view) {
        if (PreferenceStore.isLoggedIn()) {
            submitReply();
        } else {
            ToastManager.getInstance().showToast(R.string.login_tips);
            LoginActivity_.intentBuilder(view.getContext()).start();
        }
    }

    @AfterViews
    void initViews() {
        if (theme != null) {
            subjectView.setText(theme.subject);
            // Registration here only happens when a thread is present.
            AppHelper.registerEvent(this);
            // Lets long reply text scroll inside the field.
            contentEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
            contentEdit.requestFocus();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        PhotoManager.getInstance().clearPhotos();
        AppHelper.unregisterEvent(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(User user) {
        // Any successful login resubmits the reply.
        if (user.isLoginSucceed) {
            submitReply();
        }
    }

    @Override
    public void onEventMainThread(FaceEvent event) {
        try {
            Drawable drawable = new BitmapDrawable(getResources(), event.bitmap);
            drawable.setBounds(0, 0, faceSize, faceSize);
            ImageSpan span = new ImageSpan(drawable);
            // The span covers the face key, so the submitted message carries the key text.
            String face = event.face.getKey();
            SpannableString spannable = new SpannableString(face);
            spannable.setSpan(span, 0, face.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With no cursor the index is -1, insert throws, and the catch logs it.
            int index = contentEdit.getSelectionStart(); //获取光标所在位置
            Editable edit_text = contentEdit.getText();
            edit_text.insert(index, spannable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEventMainThread(VerificationEvent event) {
        verification = event;
        submitReply();
    }

    /**
     * Builds the reply before checking verification. A failure in the tid conversion or the
     * empty-content check is toasted, and no verification is requested.
     */
    private void submitReply() {
        try {
            Reply reply = new Reply();
            reply.tid = Integer.valueOf(theme.tid);
            reply.message = requireText(contentEdit,R.string.post_content_hint);
            if (verification != null) {
                reply.sid = verification.sid;
                reply.verifycode = verification.verification;
                contentEdit.requestFocus();
                // Hides the soft keyboard through the content field's window token before the
                // progress dialog appears.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
                showProgressDialog();
                if (PhotoManager.getInstance().getPhotos().isEmpty()) {
                    // Sends the reply at once when no photos are pending, the same call that
                    // sendReply makes.
                    ApiClient.getService().reply(theme.tid, reply, createReplyCallback());
                } else {
                    // The photos are uploaded first; ForumReplyUploadCallback then sends the reply
                    // with their links, as the post editor does.
                    PhotoManager.loadPhotoFiles(this, new ForumReplyUploadCallback(this, reply));
                }
            } else {
                VerificationFragment_.builder().newFragment().addToActivity(this);
            }
        } catch (Exception e) {
            ToastManager.getInstance().showToast(e.getMessage());
            e.printStackTrace();
        }
    }

    private ApiCallback<PostRespon> createReplyCallback() {
        return new ForumReplyCallback(this, this);
    }

    /**
     * Package-private so helpers in this package can send a prepared reply. The thread id comes
     * from theme, not from the reply.
     */
    void sendReply(Reply reply) {
        ApiClient.getService().reply(theme.tid, reply, createReplyCallback());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
