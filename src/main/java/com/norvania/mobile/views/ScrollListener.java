package com.norvania.mobile.views;

/**
 * Receives every scroll change of an ObservableScrollView, after the view has scrolled.
 */
public interface ScrollListener {
    void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
