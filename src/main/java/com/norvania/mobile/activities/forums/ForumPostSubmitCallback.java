/*
 * Handles the server answer to submitting a new forum theme. Success closes the progress dialog
 * and shows a toast. It then posts a RefreshEvent on the default EventBus so subscribed screens
 * reload, and finishes the activity.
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

class ForumPostSubmitCallback extends ApiCallback<PostRespon> {
    final ForumPostActivity activity;

    ForumPostSubmitCallback(ForumPostActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PostRespon respon) {
        activity.dismissProgressDialog();
        ToastManager.getInstance().showToast("发帖成功!");
        EventBus.getDefault().post(new RefreshEvent());
        activity.finish();
    }

    @Override
    public void onError(RestError error) {
        // The held verification code is dropped on every failure, so the next attempt needs a
        // fresh one.
        activity.verification = null;
        activity.dismissProgressDialog();
        // Error code 13007 reopens the verification fragment so another code can be entered. Any
        // other error only shows the server message.
        if (error.code == 13007) {
            VerificationFragment_.builder().newFragment().addToActivity(activity.getActivity());
            ToastManager.getInstance().showToast("验证码错误!");
        } else {
            ToastManager.getInstance().showToast(error.message);
        }
    }
}
