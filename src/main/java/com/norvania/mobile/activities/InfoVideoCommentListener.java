/*
 * Holds one video activity and hands each tapped view to its comment handler, which can then tell
 * which view fired.
 */
package com.norvania.mobile.activities;

import android.view.View;

class InfoVideoCommentListener implements View.OnClickListener {
    final InfoVideoActivity_ activity;

    InfoVideoCommentListener(InfoVideoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards to onCommentClick with the clicked view.
        activity.onCommentClick(v);
    }
}
