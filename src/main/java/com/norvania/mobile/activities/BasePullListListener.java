/*
 * Forwards the pull list's refresh and load-more events, each with its list view, to
 * onRefreshListView and onLoadMoreListView of BasePullListActivity.
 */
package com.norvania.mobile.activities;

import android.widget.ListView;

import com.norvania.mobile.views.pullview.PullListListener;

class BasePullListListener implements PullListListener {
    final BasePullListActivity activity;

    BasePullListListener(BasePullListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(ListView listView) {
        activity.onRefreshListView(listView);
    }

    @Override
    public void onLoadMore(ListView listView) {
        activity.onLoadMoreListView(listView);
    }
}
