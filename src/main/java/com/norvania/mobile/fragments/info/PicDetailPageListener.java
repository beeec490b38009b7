/*
 * Keeps the picture detail fragment's page index and caption in step with the pager while it
 * scrolls.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.view.ViewPager;

import com.norvania.mobile.models.info.Image;

class PicDetailPageListener implements ViewPager.OnPageChangeListener {

    final InfoPicDetailFragment fragment;

    PicDetailPageListener(InfoPicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Image image = fragment.pagerAdapter.getImage(position);
        // The index is one-based, so position 0 shows 1. The caption changes only when the adapter
        // returns an image, and it returns none while empty.
        fragment.indexText.setText(String.valueOf(position + 1));
        if (image != null) {
            fragment.bottomBar.setText(image.description);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
