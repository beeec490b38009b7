/*
 * Behaves like the back listener: any click runs the video activity's onCloseClick, and the
 * clicked view is not passed on.
 */
package com.norvania.mobile.activities;

import android.view.View;

class InfoVideoCloseListener implements View.OnClickListener {
    final InfoVideoActivity_ activity;

    InfoVideoCloseListener(InfoVideoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Handles the click through onCloseClick alone.
        activity.onCloseClick();
    }
}
