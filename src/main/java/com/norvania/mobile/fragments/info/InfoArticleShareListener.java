/*
 * Tracks share progress through the article fragment's sharing flag. The flag is set when the
 * share platform reports a start and cleared on cancel, completion or error, whichever arrives.
 * The platform, codes and result map passed to each callback are never read.
 */
package com.norvania.mobile.fragments.info;

import cn.sharesdk.framework.Platform;

import com.norvania.mobile.views.ShareCallback;

import java.util.HashMap;

/**
 * Keeps fragment.sharing true only while a share is in progress.
 */
class InfoArticleShareListener implements ShareCallback {
    final InfoArticleFragment fragment;

    InfoArticleShareListener(InfoArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Platform platform) {
        fragment.sharing = true;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        fragment.sharing = false;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        fragment.sharing = false;
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        fragment.sharing = false;
    }
}
