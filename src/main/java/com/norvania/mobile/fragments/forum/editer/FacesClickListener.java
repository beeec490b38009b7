/*
 * Click listener that forwards any click to the fragment's onClickBack, whichever view was
 * clicked.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.view.View;

class FacesClickListener implements View.OnClickListener {

    final FacesFragment_ fragment;

    FacesClickListener(FacesFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClickBack();
    }
}
