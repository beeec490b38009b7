package com.norvania.mobile.activities.forums;

import cn.sharesdk.framework.Platform;

import com.norvania.mobile.views.ShareCallback;

import java.util.HashMap;

/**
 * Tracks a running share in activity.sharing. Cancel, complete and error each clear it, so the
 * more dialog works again.
 */
class ThemeDetailShareListener implements ShareCallback {
    final ThemeDetailActivity activity;

    ThemeDetailShareListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Platform platform) {
        activity.sharing = true;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        activity.sharing = false;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        activity.sharing = false;
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        activity.sharing = false;
    }
}
