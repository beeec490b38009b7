/*
 * Handles the reply to a comment submission. The progress dialog is dismissed in every case, and
 * only an info of SUBMIT_COMMENT_SUCCESS counts as posted.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.norvania.mobile.models.ResponseBean;
import com.norvania.mobile.models.events.RefreshEvent;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import de.greenrobot.event.EventBus;

class SendCommentCallback extends ApiCallback<ResponseBean> {

	final InfoSendCommentFragment fragment;

	SendCommentCallback(InfoSendCommentFragment fragment, Fragment target) {
        super(target);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseBean response) {
		fragment.dismissProgressDialog();
		if (response != null) {
			String info = response.info;
			// On success a RefreshEvent is posted on the default EventBus before the fragment pops
			// itself. Any other info, null included, becomes the toast text.
			if (TextUtils.equals(info, "SUBMIT_COMMENT_SUCCESS")) {
				ToastManager.getInstance().showToast("评论成功");
				EventBus.getDefault().post(new RefreshEvent());
				fragment.popCurrentStack();
			} else {
				ToastManager.getInstance().showToast(info);
			}
		} else {
			// A null response gets a fixed message instead.
			ToastManager.getInstance().showToast("服务端异常，请稍后再试...");
		}
    }

    @Override
    public void onError(RestError error) {
		ToastManager.getInstance().showToast(error.message);
		fragment.dismissProgressDialog();
    }
}
