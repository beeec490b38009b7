/*
 * Adapts PullGridListener callbacks to a BaseGridFragment: refresh and load-more events from the
 * grid pass unchanged to the fragment's protected onRefresh and onLoadMore.
 */
package com.norvania.mobile.fragments;

import android.widget.GridView;

import com.norvania.mobile.views.pullview.PullGridListener;

class GridPullListener implements PullGridListener {

    final BaseGridFragment fragment;

    GridPullListener(BaseGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(GridView view) {
        fragment.onRefresh(view);
    }

    @Override
    public void onLoadMore(GridView view) {
        fragment.onLoadMore(view);
    }
}
