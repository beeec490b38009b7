/*
 * Passes the update-check reply to MainActivity.showUpdateDialog, which ignores a null reply. In
 * MainActivity's call, the host given to the base callback is that same activity.
 */
package com.norvania.mobile.activities;

import android.app.Activity;

import com.norvania.mobile.models.UpDateBean;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

class MainUpdateCallback extends ApiCallback<UpDateBean> {

    final MainActivity activity;

    MainUpdateCallback(MainActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpDateBean upDateBean) {
        activity.showUpdateDialog(upDateBean);
    }

    @Override
    public void onError(RestError error) {

    }
}
