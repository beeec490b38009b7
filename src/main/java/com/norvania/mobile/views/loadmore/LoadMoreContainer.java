package com.norvania.mobile.views.loadmore;

import android.view.View;

/**
 * A list wrapper that asks its LoadMoreHandler for more data and reports the loading cycle to its
 * LoadMoreStateListener.
 */
public interface LoadMoreContainer {
    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreView(View view);

    void setLoadMoreStateListener(LoadMoreStateListener listener);

    void setLoadMoreHandler(LoadMoreHandler handler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
