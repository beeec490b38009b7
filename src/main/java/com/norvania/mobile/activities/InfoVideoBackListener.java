/*
 * Holds one video activity, and any click closes it through onCloseClick, ignoring which view was
 * tapped.
 */
package com.norvania.mobile.activities;

import android.view.View;

class InfoVideoBackListener implements View.OnClickListener {
    final InfoVideoActivity_ activity;

    InfoVideoBackListener(InfoVideoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Handles the click through onCloseClick alone.
        activity.onCloseClick();
    }
}
