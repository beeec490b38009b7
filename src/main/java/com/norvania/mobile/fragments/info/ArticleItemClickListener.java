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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is resolved through the AdapterView's own adapter. The cast throws if that
        // item is not an ArticleSummary.
        Object object = adapterView.getAdapter().getItem(i);
        ArticleSummary summary = (ArticleSummary) object;
        fragment.onArticleClick(summary);
    }
}
