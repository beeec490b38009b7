/*
 * Keeps one plates detail activity; each tap hands the tapped view to onRefreshClick, and the
 * listener holds no other state.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards taps to the activity's refresh handler, onRefreshClick.
 */
class PlatesDetailRefreshButtonListener implements View.OnClickListener {
    final PlatesDetailActivity_ activity;

    PlatesDetailRefreshButtonListener(PlatesDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRefreshClick(v);
    }
}
