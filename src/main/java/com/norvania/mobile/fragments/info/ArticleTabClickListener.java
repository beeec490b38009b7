package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards the click and its view to onShareClick.
 */
class ArticleTabClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleTabClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onShareClick(view);
    }
}
