/*
 * Adapts PullListListener callbacks to a BasePullListFragment: refresh and load-more events from
 * the list pass unchanged to the fragment's protected onRefresh and onLoadMore methods.
 */
package com.norvania.mobile.fragments;

import android.widget.ListView;

import com.norvania.mobile.views.pullview.PullListListener;

class ListPullListener implements PullListListener {

    final BasePullListFragment fragment;

    ListPullListener(BasePullListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(ListView view) {
        fragment.onRefresh(view);
    }

    @Override
    public void onLoadMore(ListView view) {
        fragment.onLoadMore(view);
    }
}
