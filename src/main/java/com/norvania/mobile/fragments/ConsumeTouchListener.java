/*
 * Touch listener that reports every event as handled, so the view it is set on, a fragment root in
 * BaseFragment, keeps touches from reaching views behind it.
 */
package com.norvania.mobile.fragments;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {

    final BaseFragment fragment;

    ConsumeTouchListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // consume every touch event
        return true;
    }
}
