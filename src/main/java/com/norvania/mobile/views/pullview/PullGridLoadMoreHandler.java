/*
 * Links the grid's load-more container to PullGridView: when the container asks for more, the
 * request goes to the view's listener along with the inner grid.
 */
package com.norvania.mobile.views.pullview;

import com.norvania.mobile.views.loadmore.LoadMoreContainer;
import com.norvania.mobile.views.loadmore.LoadMoreHandler;

class PullGridLoadMoreHandler  implements LoadMoreHandler {
    final PullGridView pullGridView;
    PullGridLoadMoreHandler(PullGridView pullGridView){
        this.pullGridView = pullGridView;
    }
    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // The listener is read at request time and is optional; with none set, the request is
        // dropped.
        if (pullGridView.onPullListener != null) {
            pullGridView.onPullListener.onLoadMore(pullGridView.getGridView());
        }
    }
}
