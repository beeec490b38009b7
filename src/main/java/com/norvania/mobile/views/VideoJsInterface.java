package com.norvania.mobile.views;

import android.webkit.JavascriptInterface;

/**
 * The page's bridge, named _VideoEnabledWebView. VideoChromeClient hooks the full-screen video's
 * "ended" event to notifyVideoEnd, which leaves full screen.
 */
class VideoJsInterface {
    final VideoEnabledWebView webView;

    VideoJsInterface(VideoEnabledWebView webView) {
        this.webView = webView;
    }

    /**
     * Called on the JavaScript thread, so the views are changed on the main thread.
     */
    @JavascriptInterface
    public void notifyVideoEnd() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView.chromeClient != null) {
                    webView.chromeClient.onHideCustomView();
                }
            }
        });
    }
}
