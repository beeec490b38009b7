package com.norvania.mobile.views;

/**
 * Told by VideoChromeClient when a video enters or leaves full screen.
 */
public interface VideoStateListener {
    void onFullscreenChange(boolean fullscreen);
}
