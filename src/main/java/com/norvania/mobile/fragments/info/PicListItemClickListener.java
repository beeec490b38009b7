/*
 * Opens the tapped article: the item at the clicked position is read from the adapter view's own
 * adapter, cast to ArticleSummary and passed to onArticleClick.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;
import android.widget.AdapterView;

import com.norvania.mobile.models.info.ArticleSummary;

class PicListItemClickListener implements AdapterView.OnItemClickListener {

	final InfoPicListFragment_ fragment;

	PicListItemClickListener(InfoPicListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ArticleSummary article = (ArticleSummary) adapterView.getAdapter().getItem(position);
        this.fragment.onArticleClick(article);
    }
}
