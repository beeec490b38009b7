package com.norvania.mobile.views;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Plays a page's video full screen: the video view the WebView hands over is shown in the
 * full-screen container while the normal video container is hidden, and the VideoStateListener is
 * told each time full screen starts or ends.
 */
public class VideoChromeClient extends WebChromeClient {
    private final FrameLayout videoContainer;
    private final FrameLayout fullscreenContainer;
    private final LoadingView loadingView;
    private final VideoEnabledWebView webView;

    private VideoStateListener videoStateListener;
    private View customView;
    private CustomViewCallback customViewCallback;
    private boolean fullscreen = false;

    public VideoChromeClient(FrameLayout videoContainer, FrameLayout fullscreenContainer, LoadingView loadingView, VideoEnabledWebView webView) {
        this.videoContainer = videoContainer;
        this.fullscreenContainer = fullscreenContainer;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setVideoStateListener(VideoStateListener videoStateListener) {
        this.videoStateListener = videoStateListener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one video can be full screen; a second request is refused at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        videoContainer.setVisibility(View.INVISIBLE);
        fullscreenContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenContainer.setVisibility(View.VISIBLE);
        fullscreen = true;

        // The end of the video leaves full screen through the page bridge (VideoJsInterface).
        webView.loadUrl("javascript:(function(){var v=document.getElementsByTagName('video')[0];"
                + "if(v&&!v._endHooked){v._endHooked=true;"
                + "v.addEventListener('ended',function(){_VideoEnabledWebView.notifyVideoEnd();});}})();");

        if (videoStateListener != null) {
            videoStateListener.onFullscreenChange(true);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        if (!fullscreen) {
            return;
        }
        fullscreenContainer.setVisibility(View.INVISIBLE);
        fullscreenContainer.removeView(customView);
        videoContainer.setVisibility(View.VISIBLE);
        CustomViewCallback callback = customViewCallback;
        customView = null;
        customViewCallback = null;
        fullscreen = false;
        // Tells the WebView the video view is gone, so it takes the video back inline.
        if (callback != null) {
            callback.onCustomViewHidden();
        }

        if (videoStateListener != null) {
            videoStateListener.onFullscreenChange(false);
        }
    }

    /**
     * Shown by the WebView while a video buffers.
     */
    @Override
    public View getVideoLoadingProgressView() {
        loadingView.startLoading();
        return loadingView;
    }

    /**
     * Leaves full screen if a video is playing full screen.
     *
     * @return true when back was used up that way
     */
    public boolean handleBackPress() {
        if (fullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
