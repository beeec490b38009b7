/*
 * Recycler adapter for the photos attached to a post. It starts with two empty PhotoBean
 * placeholders at the end: the second-to-last shows the gallery button and the last shows the
 * camera button, each through a PhotoViewHolder. Earlier positions are real photos, drawn by the
 * base adapter in ImagePairLayout rows. New photos go in just before the placeholders and are also
 * recorded in PhotoManager; tapping a photo's cover removes it through PhotoClickListener.
 */
package com.norvania.mobile.adapter.forum;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.RecyclerItemAdapter;
import com.norvania.mobile.adapter.forum.holder.ImagePairLayout;
import com.norvania.mobile.adapter.forum.holder.ImagePairLayout_;
import com.norvania.mobile.models.PhotoBean;
import com.norvania.mobile.utils.ImageLoader;
import com.norvania.mobile.utils.PhotoManager;

public class ForumPhotoAdapter extends RecyclerItemAdapter {
    public ForumPhotoAdapter() {
        // Two placeholder items for the camera and gallery buttons at the end of the list
        super.addAll(new PhotoBean());
        super.addAll(new PhotoBean());
    }

    private View.OnClickListener createClickListener() {
        return new PhotoClickListener(this);
    }

    @Override
    public View createView(ViewGroup container) {
        return createPhotoView(container);
    }

    @Override
    protected void bindView(View view, int position) {
        bindPhoto((ImagePairLayout) view, position);
    }

    protected void bindPhoto(ImagePairLayout layout, int position) {
        View cover = layout.coverImage;
        // The bean is stored on the cover view so PhotoClickListener can tell which photo to
        // remove when the cover is tapped.
        PhotoBean photoBean = (PhotoBean) getItem(position);
        cover.setTag(R.id.tag_data, photoBean);
        ImageLoader.displayUri(photoBean.uri, layout.thumbImage);
    }

    public void addPhoto(PhotoBean photoBean) {
        // Inserting at count - 2 keeps the two placeholders last: with two photos the count is 4,
        // so the new photo lands at index 2, ahead of the gallery and camera items.
        super.insert(photoBean, getItemCount() - 2);
        PhotoManager.getInstance().addPhoto(photoBean);
    }

    public void addItem(Object item) {
        addPhoto((PhotoBean) item);
    }

    public ImagePairLayout createPhotoView(ViewGroup container) {
        ImagePairLayout imagePairLayout = ImagePairLayout_.create(container.getContext());
        imagePairLayout.coverImage.setOnClickListener(createClickListener());
        return imagePairLayout;
    }


    @Override
    public int getItemViewType(int position) {
        // Position checks come before the base view type; with five items, position 4 is the
        // camera button and position 3 the gallery button.
        if (position == getItemCount() - 1)
            return PhotoViewHolder.TYPE_CAMERA;
        else if (position == getItemCount() - 2)
            return PhotoViewHolder.TYPE_GALLERY;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        // Placeholders have no photo to show, so binding is skipped for them and their button
        // images stay as PhotoViewHolder set them.
        if (itemViewType != PhotoViewHolder.TYPE_CAMERA
                && itemViewType != PhotoViewHolder.TYPE_GALLERY)
            super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PhotoViewHolder.TYPE_CAMERA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_content, parent, false);
            return new PhotoViewHolder(this, view, viewType);
        } else if (viewType == PhotoViewHolder.TYPE_GALLERY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_content, parent, false);
            return new PhotoViewHolder(this, view, viewType);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
