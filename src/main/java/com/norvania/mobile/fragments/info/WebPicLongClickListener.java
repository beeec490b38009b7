/*
 * On a long press of a web image page, opens the image action dialog; its save handler keeps this
 * listener's adapter and position.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.DialogHelper;

class WebPicLongClickListener implements View.OnLongClickListener {

    final WebPicPagerAdapter adapter;
    final int position;

    WebPicLongClickListener(WebPicPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        DialogHelper.showActionDialog(view.getContext(), R.layout.holder_image_action, new WebPicSaveClickListener(this), "保存图片", "", false);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
