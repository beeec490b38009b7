/*
 * A frame that stacks two image views, thumbImage and coverImage. They are public fields that
 * callers set images on directly, since this class has no binding method. Both stay null until the
 * layout is inflated.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvania.mobile.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.vw_item_image_pair)
public class ImagePairLayout extends FrameLayout {

    @ViewById(R.id.thumbImage)
    public ImageView thumbImage;

    @ViewById(R.id.coverImage)
    public ImageView coverImage;

    public ImagePairLayout(Context context) {
        super(context);
    }
}
