/*
 * A pager adapter that shows one ImageView page per Banner, loading each banner's image, and opens
 * the banner's article through InfoBannerClickListener when a page is tapped. setBanners replaces
 * the list and refreshes both the pager and the icon indicator. getBanner supplies the page
 * listener's title updates.
 */
package com.norvania.mobile.views;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.Banner;
import com.norvania.mobile.utils.ImageLoader;
import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class InfoArticleHeaderAdapter extends PagerAdapter implements IconPagerAdapter {
    final InfoArticleHeaderLayout layout;
    /**
     * The adapter owns this copy; setBanners clears and refills it from the caller's list.
     */
    private List<Banner> banners = new ArrayList<>();
    private IconPageIndicator indicator;

    InfoArticleHeaderAdapter(InfoArticleHeaderLayout headerLayout, IconPageIndicator pageIndicator) {
        this.layout = headerLayout;
        this.indicator = pageIndicator;
    }

    /**
     * Returns null only when the list is empty; otherwise a position outside 0..size-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public Banner getBanner(int position) {
        if (banners.size() <= 0)
            return null;
        return this.banners.get(position);
    }

    /**
     * The argument must be non-null, since addAll reads it directly; an empty list clears every
     * page.
     */
    public void setBanners(List<Banner> list) {
        this.banners.clear();
        this.banners.addAll(list);
        notifyDataSetChanged();
        // Keeps the indicator's number of icons in step with getCount.
        this.indicator.notifyDataSetChanged();
    }

    @Override
    public int getIconResId(int position) {
        return R.drawable.info_circle_indicator_selector;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned page object is the ImageView itself, which is what isViewFromObject's
        // identity check and destroyItem's cast depend on.
        Banner banner = this.banners.get(position);
        ImageView imageView = new ImageView(this.layout.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.displayImageWithPlaceholder(banner.banner, imageView, R.drawable.default_img_large);
        // The banner is captured in the listener rather than tagged on the view, so each page
        // opens the article it was built for.
        imageView.setOnClickListener(new InfoBannerClickListener(this, banner));
        ((ViewPager) container).addView(imageView);
        return imageView;
    }

    /**
     * Every page is built again after setBanners, so no page keeps an old banner's image or click.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
