/*
 * Lets the user type a comment on one article and post it. setupViews reads the article id and
 * title from the arguments and focuses the input. Tapping send trims and checks the text, hides
 * the keyboard, shows a progress dialog and posts a CommentBody, with SendCommentCallback handling
 * the reply. Validation failures surface as toasts.
 */
package com.norvania.mobile.fragments.info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.server.models.CommentBody;
import com.norvania.mobile.utils.ToastManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Description: 资讯评论内容发送
 */
@EFragment(R.layout.fragment_information_comment)
public class InfoSendCommentFragment extends BaseFragment {

    @ViewById(R.id.toolbar_title)
    TextView titleText;

    @ViewById(R.id.et_comment)
    EditText commentEdit;

    String articleId;

    @AfterViews
    void setupViews() {
        Bundle arguments = getArguments();
        // Arguments must be present with KEY_ID and KEY_TITLE; a fragment with no arguments throws
        // NullPointerException here.
        articleId = arguments.getString("KEY_ID");
        titleText.setText(arguments.getString("KEY_TITLE"));
        commentEdit.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard tied to this input's window before the view is torn down.
        this.commentEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.commentEdit.getWindowToken(), 0);
        super.onDestroyView();
    }

    private String readText(TextView v, int resId) throws Exception {
        // Whitespace-only input counts as empty: "  " trims to "" and throws with the text of
        // resId.
        String text = v.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            throw new Exception(getString(resId));
        }
        return text;
    }

    private void postComment(String value) {
        commentEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);

        showProgressDialog();

        InfoApiClient.getApi().commentArticle(articleId, new CommentBody(articleId, value), new SendCommentCallback(this, this));
    }

    @Click(R.id.info_action_discus)
    void onSendClick(View v) {
        // Any exception from validation or posting ends up here and its message is toasted, so
        // readText's message is what the user sees.
        try {
            // 验证，并取出内容
            postComment(readText(commentEdit, R.string.comment_content_empty));
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.getInstance().showToast(e.getMessage());
        }
    }

}
