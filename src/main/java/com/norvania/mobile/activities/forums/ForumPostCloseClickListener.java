/*
 * Forwards every tap on its view to onCloseClick of the ForumPostActivity_ it was built with.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumPostCloseClickListener implements View.OnClickListener {
    final ForumPostActivity_ activity;

    ForumPostCloseClickListener(ForumPostActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClick();
    }
}
