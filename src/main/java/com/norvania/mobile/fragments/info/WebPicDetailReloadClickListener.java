/*
 * Sends any click on its view to WebPicDetailFragment_'s onClickBack, ignoring the clicked view
 * itself.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class WebPicDetailReloadClickListener implements View.OnClickListener {
    final WebPicDetailFragment_ fragment;

    WebPicDetailReloadClickListener(WebPicDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClickBack();
    }
}
