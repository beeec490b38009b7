/*
 * On each scroll event of the related-articles grid, records in the fragment whether the grid is
 * at its top and lets the host activity allow dragging only in that state.
 */
package com.norvania.mobile.fragments.info.video;

import android.widget.AbsListView;

import com.norvania.mobile.activities.InfoVideoActivity;
import com.norvania.mobile.views.ScrollUtils;

class AboutScrollListener implements AbsListView.OnScrollListener {
    final ArticleVideoAboutFragment fragment;

    AboutScrollListener(ArticleVideoAboutFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The same flag is returned by the fragment's isScrollable, so both readers see the latest
        // scroll position.
        fragment.atTop = ScrollUtils.isAtTop(view);
        // The cast requires the fragment to be hosted by InfoVideoActivity.
        InfoVideoActivity activity = (InfoVideoActivity) fragment.getActivity();
        activity.setDragEnabled(fragment.atTop);
    }
}
