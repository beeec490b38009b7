/*
 * Links the PtrFrameLayout refresh gesture to PullListView: it decides whether a pull may start,
 * and it passes a started refresh to the view's listener along with the inner list.
 */
package com.norvania.mobile.views.pullview;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullListRefreshHandler implements PtrHandler {
    final PullListView pullListView;
    PullListRefreshHandler(PullListView pullListView){
        this.pullListView = pullListView;
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // With no listener set, nothing is notified; completion still has to come through
        // finishRefreshAndLoad.
        if (pullListView.onPullListener != null) {
            pullListView.onPullListener.onRefresh(pullListView.getListView());               //刷新数据。
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests the list itself rather than the content view passed in, so a pull starts only when
        // the list cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, pullListView.getListView(), header);
    }
}
