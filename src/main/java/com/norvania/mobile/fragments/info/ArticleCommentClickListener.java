/*
 * Forwards a click on any view it is attached to, along with that view, to the fragment's
 * onCommentClick handler.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class ArticleCommentClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleCommentClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCommentClick(view);
    }
}
