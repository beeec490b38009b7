/*
 * Passes touches to VerificationFragment_.onTouchView and returns its result, so a true result
 * consumes the touch.
 */
package com.norvania.mobile.fragments.forum;

import android.view.MotionEvent;
import android.view.View;

class VerificationTouchListener
    implements View.OnTouchListener
{

    final VerificationFragment_ fragment;

    VerificationTouchListener(VerificationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return this.fragment.onTouchView(view);
    }

}
