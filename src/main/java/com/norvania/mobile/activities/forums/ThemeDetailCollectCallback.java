/*
 * Result of the request sent by collectForum. Success marks the header as collected and shows a
 * toast, while an error shows the server message and leaves the header unchanged.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

class ThemeDetailCollectCallback extends ApiCallback<String> {
    final ThemeDetailActivity activity;

    ThemeDetailCollectCallback(ThemeDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(RestError error) {
        ToastManager.getInstance().showToast(error.message);
    }

    @Override
    public void onSuccess(String message) {
        activity.setHeaderCollected(true);
        ToastManager.getInstance().showToast("收藏成功!");
    }
}
