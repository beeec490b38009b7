/*
 * Links the list's load-more container to PullListView: when the container asks for more, the
 * request goes to the view's listener along with the inner list.
 */
package com.norvania.mobile.views.pullview;

import com.norvania.mobile.views.loadmore.LoadMoreContainer;
import com.norvania.mobile.views.loadmore.LoadMoreHandler;

class PullListLoadMoreHandler  implements LoadMoreHandler {
    final PullListView pullListView;
    PullListLoadMoreHandler(PullListView pullListView){
        this.pullListView = pullListView;
    }
    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // The listener is read at request time and is optional; with none set, the request is
        // dropped.
        if (pullListView.onPullListener != null) {
            pullListView.onPullListener.onLoadMore(pullListView.getListView());
        }
    }
}
