/*
 * Routes grid item clicks to openArticle on ArticleVideoAboutFragment_, which attaches this
 * listener when it binds the grid view.
 */
package com.norvania.mobile.fragments.info.video;

import android.view.View;
import android.widget.AdapterView;

import com.norvania.mobile.models.info.ArticleSummary;

class AboutItemClickListener implements AdapterView.OnItemClickListener {
    final ArticleVideoAboutFragment_ fragment;

    AboutItemClickListener(ArticleVideoAboutFragment_ frag) {
        this.fragment = frag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item at the clicked position is cast to ArticleSummary, the type AboutCallback
        // appends to the adapter.
        fragment.openArticle((ArticleSummary) parent.getAdapter().getItem(position));
    }
}
