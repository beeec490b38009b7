/*
 * Updates the web picture fragment's current-page counter while the pager scrolls; selection and
 * scroll-state events are ignored.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.view.ViewPager;

class WebPicPageListener implements ViewPager.OnPageChangeListener {

    final WebPicDetailFragment fragment;

    WebPicPageListener(WebPicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // One-based: position 0 displays 1.
        fragment.currentPageText.setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
