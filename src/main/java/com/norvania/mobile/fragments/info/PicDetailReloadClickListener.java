/*
 * Click listener for the picture detail fragment; a click runs onClickBack on it, and the tapped
 * view is not passed along.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards clicks on the retry view to onClickBack.
 */
class PicDetailReloadClickListener implements View.OnClickListener {

	final InfoPicDetailFragment_ fragment;

	PicDetailReloadClickListener(InfoPicDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }
}
