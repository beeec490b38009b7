package com.norvania.mobile.views;

import android.view.View;

/**
 * Forwards taps on the collect button to onCollectClick.
 */
class PlateHeaderCollectListener implements View.OnClickListener {
    final PlateHeaderViewBuilder view;

    PlateHeaderCollectListener(PlateHeaderViewBuilder headerView) {
        this.view = headerView;
    }

    @Override
    public void onClick(View v) {
        view.onCollectClick(v);
    }
}
