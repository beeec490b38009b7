/*
 * On a long press of a photo page, opens the image action dialog; its click handler can save the
 * image at the position this listener stores.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.DialogHelper;

class PhotoLongClickListener implements View.OnLongClickListener {

    final PicPagerAdapter adapter;
    final int position;

    PhotoLongClickListener(PicPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        DialogHelper.showActionDialog(view.getContext(), R.layout.holder_image_action, new SaveImageClickListener(this), "保存图片", "", false);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
