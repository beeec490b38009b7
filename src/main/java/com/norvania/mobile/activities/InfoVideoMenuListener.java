/*
 * Passes a click on the menu view to onMoreClick of InfoVideoActivity_.
 */
package com.norvania.mobile.activities;

import android.view.View;

class InfoVideoMenuListener implements View.OnClickListener {
    final InfoVideoActivity_ activity;

    InfoVideoMenuListener(InfoVideoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onMoreClick(v);
    }
}
