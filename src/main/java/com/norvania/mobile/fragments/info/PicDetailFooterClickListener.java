/*
 * Routes clicks on the picture detail fragment's footer view to onShareClick, passing the clicked
 * view through.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class PicDetailFooterClickListener implements View.OnClickListener {

    final InfoPicDetailFragment_ fragment;

    PicDetailFooterClickListener(InfoPicDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onShareClick(view);
    }
}
