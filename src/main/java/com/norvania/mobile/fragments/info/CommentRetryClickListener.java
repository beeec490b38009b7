/*
 * Sends any click on its view to the comment pull-list fragment's onClickBack, without passing the
 * clicked view.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class CommentRetryClickListener implements View.OnClickListener {
    final InfoCommentPullListFragment_ fragment;

    CommentRetryClickListener(InfoCommentPullListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClickBack();
    }
}
