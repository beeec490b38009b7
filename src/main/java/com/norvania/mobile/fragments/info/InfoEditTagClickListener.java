package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * On any click, calls onEditTagClick on the fragment.
 */
class InfoEditTagClickListener implements View.OnClickListener {
    final InfoFragment_ fragment;

    InfoEditTagClickListener(InfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onEditTagClick();
    }
}
