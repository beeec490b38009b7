/*
 * Passes any click on its view to the article pull-list fragment's onClickBack, ignoring which
 * view was clicked.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class ArticleListRefreshClickListener implements View.OnClickListener {
    final InfoArticlePullListFragment_ fragment;

    ArticleListRefreshClickListener(InfoArticlePullListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClickBack();
    }
}
