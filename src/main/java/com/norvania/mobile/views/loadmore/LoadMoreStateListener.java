/*
 * Callbacks that receive the container at load start and load end, and whenever its loading or
 * has-more flags change.
 */
package com.norvania.mobile.views.loadmore;

public interface LoadMoreStateListener {
    void onLoadStart(LoadMoreContainer loadMoreContainer);

    void onLoadStateChanged(LoadMoreContainer loadMoreContainer, boolean isLoading, boolean hasMore);

    void onLoadEnd(LoadMoreContainer loadMoreContainer);
}
