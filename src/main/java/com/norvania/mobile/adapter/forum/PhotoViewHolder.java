/*
 * Holder for the two button placeholders of ForumPhotoAdapter. It hides the thumbnail in the
 * shared photo layout and turns the cover image into a camera or gallery button depending on the
 * view type. Each button has its own click listener, which reads the adapter's item count to
 * enforce the photo limit.
 */
package com.norvania.mobile.adapter.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norvania.mobile.R;

class PhotoViewHolder extends RecyclerView.ViewHolder {
    final ForumPhotoAdapter adapter;
    private ImageView imageView;

    public PhotoViewHolder(ForumPhotoAdapter adapter, View itemView, int viewType) {
        super(itemView);
        this.adapter = adapter;
        itemView.findViewById(R.id.thumb_image).setVisibility(View.GONE);
        imageView = (ImageView) itemView.findViewById(R.id.cover_image);
        if (viewType == TYPE_CAMERA) {
            imageView.setImageResource(R.drawable.btn_add_photo_camera);
            imageView.setOnClickListener(createCameraListener());
        } else if (viewType == TYPE_GALLERY) {
            imageView.setImageResource(R.drawable.btn_add_photo_gallery);
            imageView.setOnClickListener(createGalleryListener());
        }
    }

    private View.OnClickListener createCameraListener() {
        return new CameraClickListener(this);
    }

    private View.OnClickListener createGalleryListener() {
        return new GalleryClickListener(this);
    }

    /**
     * These values must differ from any view type the base adapter returns for photo rows;
     * otherwise onCreateViewHolder would build that photo as a button.
     */
    public static final int TYPE_CAMERA = 0x112;
    public static final int TYPE_GALLERY = 0x113;

}
