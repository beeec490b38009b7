/*
 * Bridges View.OnClickListener to ForumFloorViewBuilder. The builder is fixed when the listener is
 * made, and onCollectClick receives the clicked view.
 */
package com.norvania.mobile.views;

import android.view.View;

/**
 * Sends every click to the builder's onCollectClick.
 */
class ForumFloorCollectListener implements View.OnClickListener {
    final ForumFloorViewBuilder target;

    ForumFloorCollectListener(ForumFloorViewBuilder builder) {
        target = builder;
    }

    @Override
    public void onClick(View view) {
        target.onCollectClick(view);
    }
}
