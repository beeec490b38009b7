/*
 * Moves a tapped item from channelGrid to dragGrid. Unlike ChannelItemClickListener, there is no
 * position check here, so position 0 moves as well.
 */
package com.norvania.mobile.activities;

import android.view.View;
import android.widget.AdapterView;

class ChannelSwapClickListener implements AdapterView.OnItemClickListener {
    final ChannelEditActivity activity;

    ChannelSwapClickListener(ChannelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.moveItemToOtherGrid(view, position, activity.channelGrid, activity.dragGrid);
    }
}
