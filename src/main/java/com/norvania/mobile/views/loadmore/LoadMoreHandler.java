/*
 * Callback that receives the container when it asks for more items to be loaded.
 */
package com.norvania.mobile.views.loadmore;

public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
