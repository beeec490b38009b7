package com.norvania.mobile.views.loadmore;

import android.widget.AbsListView;

/**
 * Tells the container when a scroll comes to rest with the list's last item in view.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final LoadMoreContainerBase mContainer;
    private boolean mIsEnd;

    LoadMoreScrollListener(LoadMoreContainerBase container) {
        mContainer = container;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && mIsEnd) {
            mContainer.onReachBottom();
        }
    }

    /**
     * The footer is the last item, so the end is reached when the item before it is in view.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mIsEnd = firstVisibleItem + visibleItemCount >= totalItemCount - 1;
    }
}
