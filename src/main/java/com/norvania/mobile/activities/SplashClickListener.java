/*
 * Sends a click on the splash's back view to onCloseClick of SplashActivity_.
 */
package com.norvania.mobile.activities;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity_ activity;

    SplashClickListener(SplashActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClick();
    }
}
