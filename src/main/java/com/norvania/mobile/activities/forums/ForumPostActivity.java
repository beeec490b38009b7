/*
 * Screen for starting a new thread in the forum passed as the KEY_FORUM extra, with an optional
 * reward panel when KEY_IS_REWARD is true. A tap on the send panel needs a login first; a
 * logged-out user is sent to the login screen, and a successful User event resubmits. submitPost
 * validates the input and then needs a VerificationEvent. Without one it shows
 * VerificationFragment_, whose event stores the code and calls submitPost again. With one, the
 * thread is sent directly, or after PhotoManager loads the pending photos. Face events insert
 * images into the content field.
 */
package com.norvania.mobile.activities.forums;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.fragments.forum.VerificationFragment_;
import com.norvania.mobile.models.User;
import com.norvania.mobile.models.events.FaceEvent;
import com.norvania.mobile.models.events.VerificationEvent;
import com.norvania.mobile.models.forum.Forum;
import com.norvania.mobile.models.forum.ForumType;
import com.norvania.mobile.models.forum.PostRespon;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.server.models.forums.PostTheme;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.PhotoManager;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;
import com.norvania.mobile.views.ForumTypeListLayout;
import com.norvania.mobile.views.ForumTypeListLayout_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_post_forum)
public class ForumPostActivity extends BaseEditerActivity {

    /**
     * Null until a VerificationEvent arrives. Once set, it is kept for every later submit made by
     * this activity.
     */
    VerificationEvent verification;

    @ViewById(R.id.forum_name)
    TextView forumNameView;

    @ViewById(R.id.forum_type_button)
    TextView typeButton;

    @ViewById(R.id.reward_type_edit)
    TextView rewardEdit;

    @ViewById(R.id.reward_panel)
    View rewardPanel;

    @ViewById(R.id.title_edit)
    EditText titleEdit;

    @ViewById(R.id.content_edit)
    EditText contentEdit;

    PopupWindow typeMenu;
    Forum forum;
    private boolean isReward;

    /**
     * Starts at 0. It is set to the first forum type's typeid when the forum has types.
     */
    int typeId;

    @Click(R.id.forum_type_button)
    void onTypeClick(View view) {
        showTypeMenu();
    }

    @Click(R.id.send_panel)
    void onSendClick(View view) {
        if (PreferenceStore.isLoggedIn()) {
            submitPost();
        } else {
            ToastManager.getInstance().showToast(R.string.login_tips);
            // After this login, onEvent(User) calls submitPost again.
            LoginActivity_.intentBuilder(view.getContext()).start();
        }
    }

    @AfterViews
    void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            forum = (Forum) extras.getSerializable("KEY_FORUM");
            isReward = extras.getBoolean("KEY_IS_REWARD", false);
            if (forum != null) {
                forumNameView.setText(forum.name);
                ForumType[] types = forum.types;
                if (types != null && types.length > 0) {
                    ForumType type = forum.types[0];
                    if (type != null) {
                        // The hint names the first type as the default category, matching the
                        // typeId set on the next line.
                        typeButton.setHint(String.format("请选择帖子分类(默认 %s )", type.name));
                        typeId = type.typeid;
                    }
                }
            } else {
                // finish() does not return early; the rest of the method still runs.
                finish();
            }
        }
        if (isReward) {
            rewardPanel.setVisibility(View.VISIBLE);
        }
        titleEdit.setOnFocusChangeListener(new ForumPostTitleFocusListener(this));
        AppHelper.registerEvent(this);
    }

    @TextChange(R.id.content_edit)
    protected void onContentTextChanged(CharSequence text, TextView tv, int start, int before, int count) {
    }

    /**
     * Returns "" for a non-reward post. For a reward post the text must be non-empty, at most 9
     * characters and parseable as an int; otherwise this throws. The 9-character cap keeps numbers
     * below the 10-digit int maximum of 2147483647, so for example "999999999" parses.
     */
    private String getRewardAmount(TextView rewardEdit) throws Exception {
        String reward = "";
        if (isReward) {
            reward = rewardEdit.getText().toString().trim();
            if (TextUtils.isEmpty(reward)) {
                throw new Exception(getString(R.string.reward_amout_warn));
            } else if (reward.length() > 9) {
                throw new Exception(getString(R.string.reward_amout_max_warn));
            }
            // throws NumberFormatException if the amount is not a number
            Integer.valueOf(reward).intValue();
        }
        return reward;
    }

    /**
     * Title, content and reward are checked before verification, so the message from the first
     * failed check is toasted and no verification is requested.
     */
    private void submitPost() {
        try {
            String title = requireText(titleEdit, R.string.post_subject_hint);
            String content = requireText(contentEdit, R.string.post_content_hint);
            String reward = getRewardAmount(rewardEdit);
            if (verification != null) {
                showProgressDialog();
                // Photos are held by the shared PhotoManager instance and are cleared in
                // onDestroy.
                if (PhotoManager.getInstance().getPhotos().isEmpty()) {
                    submitTheme(forum.fid, reward, typeId, title, content);
                } else {
                    submitThemeTask(getActivity(), forum.fid, reward, typeId, title, content);
                }
            } else {
                VerificationFragment_.builder().newFragment().addToActivity(this);
            }
        } catch (Exception e) {
            ToastManager.getInstance().showToast(e.getMessage());
            e.printStackTrace();
        }
    }

    private void submitThemeTask(Context context, int fid, String reward, int typeId, String title, String content) {
        // The upload callback receives every post field, so the thread can be sent after the photo
        // files are loaded.
        PhotoManager.loadPhotoFiles(context, new ForumPostUploadCallback(this, this, fid, reward, typeId, title, content));
    }

    /**
     * Reads verification without a null check. Its callers in this class only reach it after
     * verification has been set. For example, a reward of "50" gives a price of 50.
     */
    void submitTheme(int fid, String reward, int typeid, String subject, String message) {
        PostTheme theme = new PostTheme();
        theme.fid = fid;
        theme.typeid = typeid;
        theme.subject = subject;
        theme.message = message;
        // The reward is "" for a non-reward post, whose price stays 0.
        if (!TextUtils.isEmpty(reward)) theme.price = Integer.valueOf(reward);
        theme.sid = verification.sid;
        theme.verifycode = verification.verification;
        ApiClient.getService().postTheme(theme, createPostCallback());
    }

    private ApiCallback<PostRespon> createPostCallback() {
        return new ForumPostSubmitCallback(this, this);
    }

    @Override
    protected void onDestroy() {
        // PhotoManager is shared, so clearing it here keeps this post's photos out of the next
        // editor.
        PhotoManager.getInstance().clearPhotos();
        AppHelper.unregisterEvent(this);
        super.onDestroy();
    }

    private void showTypeMenu() {
        // The popup is built once and reused, so forum.types is read only on the first open.
        if (typeMenu == null) {
            ForumTypeListLayout listLayout = ForumTypeListLayout_.build(getActivity(), createTypeMenuListener());
            listLayout.setForumTypes(forum.types);
            typeMenu = new PopupWindow(listLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A non-null background lets the focusable popup close on outside touches and on the
            // back key on older platform versions.
            typeMenu.setBackgroundDrawable(new BitmapDrawable());
        }
        typeMenu.showAsDropDown(typeButton);
    }

    @Override
    public void onEvent(User user) {
        // Any successful login resubmits, whether or not this screen started the login.
        if (user.isLoginSucceed) {
            submitPost();
        }
    }

    private View.OnClickListener createTypeMenuListener() {
        return new ForumPostTagClickListener(this);
    }

    @Override
    public void onEventMainThread(VerificationEvent event) {
        // With verification now set, the resubmit passes the verification check and sends the
        // thread.
        verification = event;
        submitPost();
    }

    @Override
    public void onEventMainThread(FaceEvent event) {
        try {
            Drawable drawable = new BitmapDrawable(getResources(), event.bitmap);
            drawable.setBounds(0, 0, faceSize, faceSize);
            ImageSpan span = new ImageSpan(drawable);
            // The image span covers the key text, so the field's string keeps the face key while
            // the picture is drawn in its place.
            String face = event.face.getKey();
            SpannableString spannable = new SpannableString(face);
            spannable.setSpan(span, 0, face.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // If the field has no cursor, getSelectionStart returns -1 and insert throws; the
            // catch below logs it.
            int index = contentEdit.getSelectionStart(); //获取光标所在位置
            Editable edit_text = contentEdit.getText();
            edit_text.insert(index, spannable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
