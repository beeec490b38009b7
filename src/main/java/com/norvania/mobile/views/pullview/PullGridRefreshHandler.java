/*
 * Links the PtrFrameLayout refresh gesture to PullGridView: it decides whether a pull may start,
 * and it passes a started refresh to the view's listener along with the inner grid.
 */
package com.norvania.mobile.views.pullview;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullGridRefreshHandler implements PtrHandler {
    final PullGridView pullGridView;
    PullGridRefreshHandler(PullGridView pullGridView){
        this.pullGridView = pullGridView;
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // With no listener set, nothing is notified; completion still has to come through
        // finishRefreshAndLoad.
        if (pullGridView.onPullListener != null) {
            pullGridView.onPullListener.onRefresh(pullGridView.getGridView());
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests the grid itself rather than the content view passed in, so a pull starts only when
        // the grid cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, pullGridView.getGridView(), header);
    }
}
