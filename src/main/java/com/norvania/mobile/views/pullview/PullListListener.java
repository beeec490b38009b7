/*
 * Callbacks that receive the inner list view when a refresh or a load-more request starts.
 */
package com.norvania.mobile.views.pullview;

import android.widget.ListView;

public interface PullListListener {
    void onRefresh(ListView listView);
    void onLoadMore(ListView listView);
}
