/*
 * Forwards each click on the view it is set on to the given container's performLoadMore, so a tap
 * starts a load-more request.
 */
package com.norvania.mobile.views.loadmore;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {

    final LoadMoreContainerBase mContainer;
    LoadMoreClickListener(LoadMoreContainerBase container) {
        mContainer = container;
    }

    @Override
    public void onClick(View v) {
        mContainer.performLoadMore();
    }
}
