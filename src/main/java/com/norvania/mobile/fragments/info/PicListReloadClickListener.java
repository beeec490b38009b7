package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards clicks on the retry view to onClickBack.
 */
class PicListReloadClickListener implements View.OnClickListener {

	final InfoPicListFragment_ fragment;

	PicListReloadClickListener(InfoPicListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }
}
