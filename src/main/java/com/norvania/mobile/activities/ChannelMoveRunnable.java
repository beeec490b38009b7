package com.norvania.mobile.activities;

import android.widget.GridView;
import android.widget.ImageView;

import com.norvania.mobile.models.Column;

/**
 * Animates an item toward targetGrid's last visible child, then updates one adapter.
 */
class ChannelMoveRunnable implements Runnable {
    final ChannelEditActivity activity;
    final  GridView targetGrid;
    final ImageView imageView;
    final int[] fromLocation;
    final Column column;
    final GridView sourceGrid;
    final int position;

    ChannelMoveRunnable(ChannelEditActivity activity, GridView targetGrid, ImageView imageView, int[] fromLocation, Column column, GridView sourceGrid, int pos) {
        this.activity = activity;
        this.targetGrid = targetGrid;
        this.imageView = imageView;
        this.fromLocation = fromLocation;
        this.column = column;
        this.sourceGrid = sourceGrid;
        this.position = pos;
    }

    @Override
    public void run() {
        // Any failure, such as getChildAt returning null, silently skips both the animation and
        // the adapter update.
        try {
            int[] endLocation = new int[2];
            // 获取终点的坐标
            targetGrid.getChildAt(targetGrid.getLastVisiblePosition())
                    .getLocationInWindow(endLocation);

            activity.animateItemMove(imageView, fromLocation, endLocation, column, sourceGrid);
            // sourceGrid is the grid the item left: its item is marked (shown blank) here, and
            // ChannelAnimationListener removes it when the animation ends.
            if (sourceGrid == activity.dragGrid) {
                activity.subscribedAdapter.setSelectedPosition(position);
            } else {
                activity.unsubscribedAdapter.setSelectedPosition(position);
            }
        } catch (Exception localException) {
        }
    }
}
