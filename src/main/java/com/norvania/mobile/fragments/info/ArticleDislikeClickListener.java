/*
 * Calls the fragment's onDislikeClick on any click, without passing the clicked view along.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class ArticleDislikeClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleDislikeClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onDislikeClick();
    }
}
