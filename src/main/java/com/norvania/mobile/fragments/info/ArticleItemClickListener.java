package com.norvania.mobile.fragments.info;

import android.view.View;
import android.widget.AdapterView;

import com.norvania.mobile.models.info.ArticleSummary;

/**
 * Opens the clicked article.
 */
class ArticleItemClickListener implements AdapterView.OnItemClickListener {
    final InfoArticlePullListFragment_ fragment;

    ArticleItemClickListener(InfoArticlePullListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is resolved through the AdapterView's own adapter. The cast throws if that
        // item is not an ArticleSummary.
        ArticleSummary summary = (ArticleSummary) adapterView.getAdapter().getItem(position);
        fragment.onArticleClick(summary);
    }
}
