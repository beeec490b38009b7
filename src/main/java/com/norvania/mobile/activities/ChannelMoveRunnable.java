package com.norvania.mobile.activities;

import android.widget.GridView;
import android.widget.ImageView;

/**
 * Animates an item toward gridView's last visible child, then updates one adapter.
 */
class ChannelMoveRunnable implements Runnable {
    final ChannelEditActivity outerActivity;
    final  GridView gridView;
    final ImageView imageView;
    final int[] positions;
    final com.norvania.mobile.models.Column column;
    final GridView targetGrid;
    final int position;

    ChannelMoveRunnable(ChannelEditActivity activity, GridView inner, ImageView imageView, int[] positions, com.norvania.mobile.models.Column column, GridView targetGrid, int pos) {
        this.outerActivity = activity;
        this.gridView = inner;
        this.imageView = imageView;
        this.positions = positions;
        this.column = column;
        this.targetGrid = targetGrid;
        this.position = pos;
    }

    @Override
    public void run() {
        // Any failure, such as getChildAt returning null, silently skips both the animation and
        // the adapter update.
        try {
            int[] endLocation = new int[2];
            // 获取终点的坐标
            gridView.getChildAt(gridView.getLastVisiblePosition())
                    .getLocationInWindow(endLocation);

            outerActivity.animateItemMove(imageView, positions, endLocation, column, targetGrid);
            // targetGrid is the source grid: its item is marked (shown blank) here, and
            // ChannelAnimationListener removes it when the animation ends.
            if (targetGrid == outerActivity.dragGrid) {
                outerActivity.subscribedAdapter.setSelectedPosition(position);
            } else {
                outerActivity.unsubscribedAdapter.setSelectedPosition(position);
            }
        } catch (Exception localException) {
        }
    }
}
