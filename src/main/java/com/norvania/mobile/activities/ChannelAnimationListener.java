package com.norvania.mobile.activities;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

import com.norvania.mobile.views.DragGrid;

class ChannelAnimationListener implements Animation.AnimationListener {
    final ChannelEditActivity activity;
    final ViewGroup container;
    final View view;
    final GridView gridView;

    ChannelAnimationListener(ChannelEditActivity activity, ViewGroup container, View view, GridView gridView) {
        this.activity = activity;
        this.container = container;
        this.view = view;
        this.gridView = gridView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // animating stays true from start to end; onAnimationEnd clears it.
        activity.animating = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The floating copy is removed before the grids are redrawn.
        container.removeView(view);
        // When gridView is a DragGrid, unsubscribedAdapter is redrawn and subscribedAdapter
        // refreshed; otherwise the roles are swapped.
        if (gridView instanceof DragGrid) {
            activity.unsubscribedAdapter.setEditing(true);
            activity.unsubscribedAdapter.notifyDataSetChanged();
            activity.subscribedAdapter.refresh();
        } else {
            activity.subscribedAdapter.setEditing(true);
            activity.subscribedAdapter.notifyDataSetChanged();
            activity.unsubscribedAdapter.refresh();
        }
        // Cleared only after both adapters have updated.
        activity.animating = false;
    }
}
