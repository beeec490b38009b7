/*
 * Routes clicks on the picture detail fragment's action view to onCommentsClick, passing the
 * clicked view through.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class PicDetailActionClickListener implements View.OnClickListener {

    final InfoPicDetailFragment_ fragment;

    PicDetailActionClickListener(InfoPicDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCommentsClick(view);
    }
}
