/*
 * Forwards a click, together with the clicked view, to the article fragment's onShareClick
 * handler.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class ArticleShareClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleShareClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onShareClick(view);
    }
}
