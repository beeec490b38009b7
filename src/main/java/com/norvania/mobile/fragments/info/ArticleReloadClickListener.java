package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards any click to the fragment's retry handler.
 */
class ArticleReloadClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleReloadClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClickRetry();
    }
}
