/*
 * Moves a tapped item from dragGrid to channelGrid.
 */
package com.norvania.mobile.activities;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final ChannelEditActivity activity;

    ChannelItemClickListener(ChannelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is never moved, so the first item of dragGrid stays in place, and any other
        // tap starts the move.
        if (position != 0) {
            activity.moveItemToOtherGrid(view, position, activity.dragGrid, activity.channelGrid);
        }
    }
}
