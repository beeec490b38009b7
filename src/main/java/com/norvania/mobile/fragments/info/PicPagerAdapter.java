/*
 * Supplies zoomable photo pages for the picture detail pager from an image list that grows. Each
 * page is inflated from item_photo and loads its image source. A tap toggles the fragment's bars
 * and a long press offers saving. The page view itself is the key the pager uses to match and
 * remove it.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.Image;
import com.norvania.mobile.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

import uk.co.senab.photoview.PhotoView;

class PicPagerAdapter extends PagerAdapter {

    final InfoPicDetailFragment fragment;
    ArrayList<Image> images = new ArrayList<>();

    PicPagerAdapter(InfoPicDetailFragment fragment) {
        this.fragment = fragment;
    }

    public Image getImage(int position) {
        // Returns null only for an empty list; with images present, an out-of-range position
        // throws as ArrayList.get does.
        return images.isEmpty() ? null : images.get(position);
    }

    public void addImages(Image[] newImages) {
        // Appends rather than replaces; notifyDataSetChanged makes the pager reread getCount.
        Collections.addAll(images, newImages);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent; addView on the container attaches it afterwards.
        View itemView = fragment.getLayoutInflater(null).inflate(R.layout.item_photo, null, false);
        PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo_view);
        ImageLoader.displayImage(images.get(position).imgSrc, photoView);
        photoView.setOnViewTapListener(new PhotoTapListener(this));
        photoView.setOnLongClickListener(new PhotoLongClickListener(this, position));
        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
