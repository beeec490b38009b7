/*
 * Passes any click on its view to the info fragment's onClickBack, without using which view was
 * clicked.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class InfoFragmentRetryClickListener implements View.OnClickListener {
    final InfoFragment_ fragment;

    InfoFragmentRetryClickListener(InfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClickBack();
    }
}
