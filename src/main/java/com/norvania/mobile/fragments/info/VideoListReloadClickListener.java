/*
 * Each instance serves one video list fragment; the clicked view is ignored, so any view this
 * listener is set on triggers the same call.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards clicks on the retry view to onClickBack.
 */
class VideoListReloadClickListener implements View.OnClickListener {

    final InfoVideoListFragment_ fragment;

    VideoListReloadClickListener(InfoVideoListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }
}
