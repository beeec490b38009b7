/*
 * Holds one video activity and hands each tapped view to its share handler; it keeps no state
 * beyond that reference.
 */
package com.norvania.mobile.activities;

import android.view.View;

class InfoVideoShareClickListener implements View.OnClickListener {
    final InfoVideoActivity_ activity;

    InfoVideoShareClickListener(InfoVideoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards to onShareClick with the clicked view.
        activity.onShareClick(v);
    }
}
