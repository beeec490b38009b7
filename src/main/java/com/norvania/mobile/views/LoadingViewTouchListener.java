package com.norvania.mobile.views;

import android.view.MotionEvent;
import android.view.View;

class LoadingViewTouchListener implements View.OnTouchListener {
    final LoadingView view;

    LoadingViewTouchListener(LoadingView loadingView) {
        this.view = loadingView;
    }

    // Consumes every touch so nothing beneath the loading view reacts.
    @Override
    public boolean onTouch(View touchedView, MotionEvent event) {
        // Returning true on the down event also routes the rest of that gesture here.
        return true;
    }
}
