/*
 * Handles a button in the action dialog. Only the choice_sure_btn id downloads the image at the
 * url the owner's adapter gives for the owner's position. Any click, that one included, then
 * dismisses the dialog.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.ImageLoader;

class WebPicSaveClickListener implements View.OnClickListener {
    final WebPicLongClickListener owner;

    WebPicSaveClickListener(WebPicLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.choice_sure_btn) {
            String url = owner.adapter.getUrl(owner.position);
            ImageLoader.downloadImage(view.getContext(), url);
        }
        DialogHelper.dismissActionDialog();
    }
}
