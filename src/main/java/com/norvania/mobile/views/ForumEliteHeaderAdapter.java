/*
 * A pager adapter that shows one ImageView page per ForumFloor. Each page loads the floor's banner
 * image and is tagged with its floor, so taps reach the header layout's onItemClick through
 * ForumEliteHeaderClickListener. setFloors replaces the list and refreshes both the pager and the
 * icon indicator. getItemPosition forces the pages to be rebuilt, and getFloor supplies the page
 * listener's title updates.
 */
package com.norvania.mobile.views;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.utils.ImageLoader;
import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class ForumEliteHeaderAdapter extends PagerAdapter implements IconPagerAdapter {
    final ForumEliteHeaderLayout layout;
    /**
     * The adapter owns this copy: setFloors clears and refills it rather than keeping the caller's
     * list.
     */
    private List<ForumFloor> floors = new ArrayList<>();
    private IconPageIndicator indicator;

    ForumEliteHeaderAdapter(ForumEliteHeaderLayout headerLayout, IconPageIndicator pageIndicator) {
        this.layout = headerLayout;
        this.indicator = pageIndicator;
    }

    /**
     * Returns null only when the list is empty; otherwise a position outside 0..size-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public ForumFloor getFloor(int position) {
        if (floors.size() <= 0)
            return null;
        return this.floors.get(position);
    }

    public void setFloors(List<ForumFloor> list) {
        // A null list is ignored and the current pages stay, while an empty list clears them.
        if (list == null)
            return;
        this.floors.clear();
        this.floors.addAll(list);
        notifyDataSetChanged();
        // The indicator is refreshed too, so its number of icons follows getCount.
        this.indicator.notifyDataSetChanged();
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so new floors never keep an old banner.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getIconResId(int position) {
        // Every position uses the same drawable.
        return R.drawable.info_circle_indicator_selector;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        return this.floors.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned page object is the ImageView itself, which is why isViewFromObject compares
        // by identity and destroyItem can cast the object back to ImageView.
        ForumFloor floor = this.floors.get(position);
        ImageView imageView = new ImageView(this.layout.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.displayImageWithPlaceholder(floor.banner, imageView, R.drawable.default_img_large);
        // Stores the floor on the view, so the view passed to onItemClick carries the floor that
        // was tapped.
        imageView.setTag(R.id.tag_bean, floor);
        imageView.setOnClickListener(new ForumEliteHeaderClickListener(this));
        ((ViewPager) container).addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
