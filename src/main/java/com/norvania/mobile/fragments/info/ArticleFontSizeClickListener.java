/*
 * Click listener for the article fragment; the view is passed on so onFontSizeClick can tell which
 * of its views was pressed.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards the click and its view to onFontSizeClick.
 */
class ArticleFontSizeClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleFontSizeClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onFontSizeClick(view);
    }
}
