/*
 * Shows the emoji faces as a grid of square image cells. createView builds an ImageView that is
 * itemSize by itemSize and carries the shared click listener. bindView decodes the face's raw
 * image resource into that view. Each bound cell stores its Faces item as a tag under R.id.arrow,
 * where a listener given the clicked view can read it back.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.RecyclerItemAdapter;
import com.norvania.mobile.constants.Faces;

import java.io.IOException;
import java.io.InputStream;

class FaceAdapter extends RecyclerItemAdapter {

    private int itemSize = 0;
    private View.OnClickListener clickListener;

    FaceAdapter(int itemSize, View.OnClickListener listener) {
        super();
        this.itemSize = itemSize;
        this.clickListener = listener;
    }

    @Override
    protected View createView(ViewGroup parent) {
        return createImageView(parent);
    }

    @Override
    protected void bindView(View view, int position) {
        loadFace((ImageView) view, position);
    }

    protected void loadFace(ImageView imageView, int position) {
        Faces face = (Faces) getItem(position);
        imageView.setTag(R.id.arrow, face);
        // The stream is opened anew for each bind and closed in finally, even when decoding fails.
        // An exception is only logged, and the recycled view keeps whatever bitmap it already had.
        InputStream inputStream = null;
        try {
            inputStream = imageView.getContext().getResources().openRawResource(face.resId);
            imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected ImageView createImageView(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // Width and height are both itemSize pixels, so every cell is square.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
        imageView.setBackgroundResource(R.drawable.btn_feedback_faces_bg);
        imageView.setOnClickListener(clickListener);
        return imageView;
    }
}
