/*
 * Keeps the header title in step with the pager: on each scroll callback it shows the title of the
 * banner at the reported position, and changes nothing while the adapter is empty. The other two
 * callbacks do nothing.
 */
package com.norvania.mobile.views;

import android.support.v4.view.ViewPager;

import com.norvania.mobile.models.info.Banner;

class InfoArticleHeaderPageListener implements ViewPager.OnPageChangeListener {
    final InfoArticleHeaderLayout layout;

    InfoArticleHeaderPageListener(InfoArticleHeaderLayout headerLayout) {
        this.layout = headerLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Banner banner = this.layout.pagerAdapter.getBanner(position);
        if (banner != null)
            this.layout.titleView.setText(banner.title);
    }

    @Override
    public void onPageSelected(int position) {
    }
}
