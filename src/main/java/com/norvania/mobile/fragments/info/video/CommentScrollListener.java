/*
 * On each scroll of the comment list, stores whether the list is at its top in the fragment and
 * lets the host activity allow dragging only then.
 */
package com.norvania.mobile.fragments.info.video;

import android.widget.AbsListView;

import com.norvania.mobile.activities.InfoVideoActivity;
import com.norvania.mobile.views.ScrollUtils;

class CommentScrollListener implements AbsListView.OnScrollListener {
    final ArticleVideoCommentFragment fragment;

    CommentScrollListener(ArticleVideoCommentFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // isScrollable returns this same flag, so it reflects the latest scroll.
        fragment.atTop = ScrollUtils.isAtTop(view);
        // The cast requires the fragment to be hosted by InfoVideoActivity.
        InfoVideoActivity activity = (InfoVideoActivity) fragment.getActivity();
        activity.setDragEnabled(fragment.atTop);
    }
}
