/*
 * Ends a channel move animation in ChannelEditActivity. The activity's animating flag is true from
 * the start to the end of the animation. At the end, the moving view and its container are removed
 * from the window's decor view, and only then are the adapters updated.
 */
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
    final GridView sourceGrid;

    ChannelAnimationListener(ChannelEditActivity activity, ViewGroup container, View view, GridView sourceGrid) {
        this.activity = activity;
        this.container = container;
        this.view = view;
        this.sourceGrid = sourceGrid;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.animating = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view leaves its container before the container leaves the decor view, so no copy of
        // the moving item stays on screen.
        container.removeView(view);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(container);
        // The grid the item left is sourceGrid: the other adapter shows its new last item, and the
        // source adapter removes the selected (moved) item.
        if (sourceGrid instanceof DragGrid) {
            activity.unsubscribedAdapter.setShowLast(true);
            activity.unsubscribedAdapter.notifyDataSetChanged();
            activity.subscribedAdapter.removeSelected();
        } else {
            activity.subscribedAdapter.setShowLast(true);
            activity.subscribedAdapter.notifyDataSetChanged();
            activity.unsubscribedAdapter.removeSelected();
        }
        // Cleared last, after both adapters have been updated.
        activity.animating = false;
    }
}
