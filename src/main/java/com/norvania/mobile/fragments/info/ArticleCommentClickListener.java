package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards any click to onLikeClick, ignoring which view fired.
 */
class ArticleCommentClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleCommentClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onLikeClick();
    }
}
