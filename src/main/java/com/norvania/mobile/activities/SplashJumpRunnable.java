/*
 * Runs after the splash delay: it opens MainActivity_ and finishes the splash so that back does
 * not return to it.
 */
package com.norvania.mobile.activities;

import android.content.Intent;

class SplashJumpRunnable implements Runnable {
    final SplashActivity activity;

    SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity_.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
