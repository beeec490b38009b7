/*
 * Click listener for the article fragment; it reads the fragment's scrollView at click time and
 * animates it to x 0, y 0.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Scrolls the article back to its top.
 */
class ArticleBackToTopClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleBackToTopClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.scrollView.smoothScrollTo(0, 0);
    }
}
