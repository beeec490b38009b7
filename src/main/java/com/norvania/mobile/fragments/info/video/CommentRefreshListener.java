/*
 * Attached by ArticleVideoCommentFragment_ to the view with id back, if the layout has one; it
 * keeps that fragment for the onClickBack call.
 */
package com.norvania.mobile.fragments.info.video;

import android.view.View;

class CommentRefreshListener implements View.OnClickListener {
    final ArticleVideoCommentFragment_ fragment;

    CommentRefreshListener(ArticleVideoCommentFragment_ frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View view) {
        // Forwards refresh-view clicks to onClickBack.
        fragment.onClickBack();
    }
}
