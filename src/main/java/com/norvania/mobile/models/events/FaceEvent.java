/*
 * Carries a bitmap and a Faces value, both read from an ImageView when the event is built.
 */
package com.norvania.mobile.models.events;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.norvania.mobile.R;
import com.norvania.mobile.constants.Faces;

public class FaceEvent {
    public Bitmap bitmap;
    public Faces face;

    public FaceEvent(ImageView iv) {
        // Throws ClassCastException unless the view holds a BitmapDrawable, and the tag stored
        // under R.id.arrow must be a Faces.
        BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
        bitmap = drawable.getBitmap();
        face = (Faces) iv.getTag(R.id.arrow);
    }
}
