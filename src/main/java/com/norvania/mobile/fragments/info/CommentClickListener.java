/*
 * Forwards any click, along with the clicked view, to the comment pull-list fragment's
 * onCommentClick handler.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
    final InfoCommentPullListFragment_ fragment;

    CommentClickListener(InfoCommentPullListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCommentClick(view);
    }
}
