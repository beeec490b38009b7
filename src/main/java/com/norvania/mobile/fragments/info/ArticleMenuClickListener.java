package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards the click and its view to onReportClick.
 */
class ArticleMenuClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleMenuClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onReportClick(view);
    }
}
