/*
 * Callbacks that receive the inner grid view when a refresh or a load-more request starts.
 */
package com.norvania.mobile.views.pullview;

import android.widget.GridView;

public interface PullGridListener {
    void onRefresh(GridView gridView);
    void onLoadMore(GridView gridView);
}
