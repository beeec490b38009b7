/*
 * Handles the result of a quick reply sent by submitReply. Both outcomes clear the used
 * verification code and close the progress dialog. Success posts a RefreshEvent on the default
 * EventBus, which the activity itself receives to reload the floors, then empties and unfocuses
 * the input.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.fragments.forum.VerificationFragment_;
import com.norvania.mobile.models.events.RefreshEvent;
import com.norvania.mobile.models.forum.PostRespon;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import de.greenrobot.event.EventBus;

class ThemeDetailReplyCallback extends ApiCallback<PostRespon> {
    final ThemeDetailActivity activity;

    ThemeDetailReplyCallback(ThemeDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PostRespon respon) {
        activity.verification = null;
        activity.dismissProgressDialog();
        ToastManager.getInstance().showToast("回帖成功!");
        EventBus.getDefault().post(new RefreshEvent());
        activity.replyInput.setText("");
        activity.replyInput.clearFocus();
    }

    @Override
    public void onError(RestError error) {
        activity.verification = null;
        activity.dismissProgressDialog();
        // Code 13007 reopens VerificationFragment. Because the input text is kept on failure, the
        // next VerificationEvent resends it through submitReply.
        if (error.code == 13007) {
            VerificationFragment_.builder().newFragment().addToActivity(activity.getActivity());
            ToastManager.getInstance().showToast("验证码错误!");
        } else {
            ToastManager.getInstance().showToast(error.message);
        }
    }
}
