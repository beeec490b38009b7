/*
 * Attached by ArticleVideoContentFragment_ to the view with id back, if the layout has one; it
 * keeps that fragment for the onClickBack call.
 */
package com.norvania.mobile.fragments.info.video;

import android.view.View;

class ContentRefreshListener implements View.OnClickListener {
    final ArticleVideoContentFragment_ fragment;

    ContentRefreshListener(ArticleVideoContentFragment_ frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View view) {
        // Forwards refresh-view clicks to onClickBack.
        fragment.onClickBack();
    }
}
