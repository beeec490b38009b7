package com.norvania.mobile.fragments.info;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

/**
 * Keeps sharing true from the start of a share until it finishes. Completion, error and cancel
 * each clear the flag, so no ending leaves it set.
 */
class PicDetailShareCallback implements com.norvania.mobile.views.ShareCallback {

    final InfoPicDetailFragment fragment;

    PicDetailShareCallback(InfoPicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Platform platform) {
        fragment.sharing = true;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        fragment.sharing = false;
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        fragment.sharing = false;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        fragment.sharing = false;
    }
}
