package com.norvania.mobile.fragments.info;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.ImageLoader;

class SaveImageClickListener implements View.OnClickListener {

    final PhotoLongClickListener owner;

    SaveImageClickListener(PhotoLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only the sure button downloads the image at the captured position. Any click dismisses the
        // dialog.
        if (view.getId() == R.id.choice_sure_btn) {
            ImageLoader.downloadImage(view.getContext(), owner.adapter.images.get(owner.position).imgSrc);
        }
        DialogHelper.dismissActionDialog();
    }
}
