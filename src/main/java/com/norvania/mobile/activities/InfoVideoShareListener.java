/*
 * Reports share progress back to InfoVideoActivity. The platform, action and result arguments are
 * all ignored, and only the activity's shareBusy flag changes.
 */
package com.norvania.mobile.activities;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

import com.norvania.mobile.views.ShareCallback;

/**
 * shareBusy is true from the start of a share until cancel, complete or error clears it.
 */
class InfoVideoShareListener implements ShareCallback {
    final InfoVideoActivity activity;

    InfoVideoShareListener(InfoVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Platform platform) {
        this.activity.shareBusy = true;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Cancel, complete and error all end the share in the same way, so any outcome frees the
        // flag for the next share.
        this.activity.shareBusy = false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        this.activity.shareBusy = false;
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        this.activity.shareBusy = false;
    }
}
