/*
 * Passes each tap, with the tapped view, to onSendClick of the ForumPostActivity_ it was built
 * with.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumPostSendClickListener implements View.OnClickListener {
    final ForumPostActivity_ activity;

    ForumPostSendClickListener(ForumPostActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSendClick(v);
    }
}
