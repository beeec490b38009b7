/*
 * Bridges the share SDK's PlatformActionListener to the layout: each of the three results goes to
 * layout.shareChangeListener. That field is read at the moment of the call, so a callback set or
 * cleared after sharing starts still takes effect.
 */
package com.norvania.mobile.views;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.norvania.mobile.utils.Logger;

import java.util.HashMap;

/**
 * Relays each platform result to the layout's callback, if one is set.
 */
class ArticleSharePlatformListener implements PlatformActionListener {
    final ArticleShareLayout layout;

    ArticleSharePlatformListener(ArticleShareLayout shareLayout) {
        this.layout = shareLayout;
    }

    /**
     * Cancel and complete pass silently when no callback is set.
     */
    @Override
    public void onCancel(Platform platform, int action) {
        if (this.layout.shareChangeListener != null)
            this.layout.shareChangeListener.onCancel(platform, action);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        if (this.layout.shareChangeListener != null)
            this.layout.shareChangeListener.onComplete(platform, action, result);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Logged even when no callback is set.
        Logger.error(throwable.getMessage());
        if (this.layout.shareChangeListener != null)
            this.layout.shareChangeListener.onError(platform, action, throwable);
    }
}
