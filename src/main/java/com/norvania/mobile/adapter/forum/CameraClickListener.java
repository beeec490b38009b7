/*
 * Click handler for the camera placeholder button. When fewer than five photos are held and
 * external storage is mounted, it starts the system image-capture activity from the hosting
 * FragmentActivity, and the result returns there under this class's request code. Otherwise it
 * shows a toast.
 */
package com.norvania.mobile.adapter.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.ToastManager;

class CameraClickListener implements View.OnClickListener {
    final PhotoViewHolder holder;

    CameraClickListener(PhotoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // The two button placeholders are not counted as photos
        if (holder.adapter.getItemCount() - 2 < 5) {
            if (context instanceof FragmentActivity) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    ((FragmentActivity) context).startActivityForResult(cameraIntent, ADD_PHOTO_FROM_CAMERA);
                } else {
                    ToastManager.getInstance().showToast("请插入SD卡,再试。");
                }
            }
        } else {
            ToastManager.getInstance().showToast(R.string.photo_error_no_more);
        }
    }

    private static final int ADD_PHOTO_FROM_CAMERA = 0x112;
}
