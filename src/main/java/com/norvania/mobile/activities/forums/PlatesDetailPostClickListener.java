/*
 * Keeps one plates detail activity and passes each tapped view to onPostClick, so the handler sees
 * which view was pressed.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards taps on the reply view to onPostClick.
 */
class PlatesDetailPostClickListener implements View.OnClickListener {
    final PlatesDetailActivity_ activity;

    PlatesDetailPostClickListener(PlatesDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPostClick(v);
    }
}
