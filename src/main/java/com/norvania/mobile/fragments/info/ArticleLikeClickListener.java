/*
 * Passes any click on the view it is set on to onLikeClick of the fragment given at construction.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class ArticleLikeClickListener implements View.OnClickListener {
    final InfoArticleFragment_ fragment;

    ArticleLikeClickListener(InfoArticleFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onLikeClick();
    }
}
