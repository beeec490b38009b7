package com.norvania.mobile.fragments.info.video;

import android.view.View;

/**
 * Forwards refresh-view clicks to onClickBack and needs the generated subclass.
 */
class AboutRefreshListener implements View.OnClickListener {
    final ArticleVideoAboutFragment_ fragment;

    AboutRefreshListener(ArticleVideoAboutFragment_ frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View view) {
        fragment.onClickBack();
    }
}
