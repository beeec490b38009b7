/*
 * On every scroll callback, shows the subject of the floor at the reported position in the
 * layout's title view; while the adapter is empty, getFloor returns null and the title stays
 * unchanged. The other two callbacks do nothing.
 */
package com.norvania.mobile.views;

import android.support.v4.view.ViewPager;

import com.norvania.mobile.models.forum.ForumFloor;

class ForumEliteHeaderPageListener implements ViewPager.OnPageChangeListener {
    final ForumEliteHeaderLayout layout;

    ForumEliteHeaderPageListener(ForumEliteHeaderLayout headerLayout) {
        layout = headerLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ForumFloor floor = layout.pagerAdapter.getFloor(position);
        if (floor != null)
            layout.titleView.setText(floor.subject);
    }

    @Override
    public void onPageSelected(int position) {
    }
}
