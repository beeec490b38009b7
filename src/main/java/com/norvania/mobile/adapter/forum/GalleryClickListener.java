/*
 * Click handler for the gallery placeholder button. While fewer than five photos are held, it asks
 * the hosting FragmentActivity to start a content picker for any image type, and the result
 * returns to that activity under this class's request code. At the limit it shows a toast instead,
 * and clicks from a context that is not a FragmentActivity do nothing.
 */
package com.norvania.mobile.adapter.forum;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.ToastManager;

class GalleryClickListener implements View.OnClickListener {
    final PhotoViewHolder holder;

    GalleryClickListener(PhotoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // The two button placeholders are not counted as photos
        if (holder.adapter.getItemCount() - 2 < 5) {
            if (context instanceof FragmentActivity) {
                Intent imgIntent = new Intent(Intent.ACTION_GET_CONTENT);
                imgIntent.setType("image/*");
                ((FragmentActivity) context).startActivityForResult(imgIntent, ADD_PHOTO_FROM_GALLERY);
            }
        } else {
            ToastManager.getInstance().showToast(R.string.photo_error_no_more);
        }
    }

    private static final int ADD_PHOTO_FROM_GALLERY = 0x113;
}
