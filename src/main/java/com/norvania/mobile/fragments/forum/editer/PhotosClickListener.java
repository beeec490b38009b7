/*
 * Click listener that forwards any click to the fragment's onClickBack, whichever view was
 * clicked.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.view.View;

class PhotosClickListener implements View.OnClickListener {

    final PhotosFragment_ fragment;

    PhotosClickListener(PhotosFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClickBack();
    }
}
