package com.norvania.mobile.views;

import android.view.View;

/**
 * Sends the clicked share button on to the layout's onShareItemClick.
 */
class ArticleShareItemClickListener implements View.OnClickListener {
    final ArticleShareLayoutBuilder layout;

    ArticleShareItemClickListener(ArticleShareLayoutBuilder shareLayout) {
        this.layout = shareLayout;
    }

    @Override
    public void onClick(View view) {
        this.layout.onShareItemClick(view);
    }
}
