/*
 * Starts the loading image's frame animation before each draw and returns true so the draw goes
 * ahead; a drawable that is not an AnimationDrawable fails the cast.
 */
package com.norvania.mobile.views;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

class LoadingViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LoadingView view;

    LoadingViewPreDrawListener(LoadingView loadingView) {
        this.view = loadingView;
    }

    @Override
    public boolean onPreDraw() {
        ((AnimationDrawable) this.view.loadingImage.getDrawable()).start();
        return true;
    }
}
