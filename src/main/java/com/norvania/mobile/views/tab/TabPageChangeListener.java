package com.norvania.mobile.views.tab;

import android.support.v4.view.ViewPager;

/**
 * A page swiped into view selects its tab, so the tab buttons follow the pager.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final FragmentPagerTabGroup tabGroup;

    TabPageChangeListener(FragmentPagerTabGroup tabGroup) {
        this.tabGroup = tabGroup;
    }

    @Override
    public void onPageSelected(int position) {
        tabGroup.setCurrentTab(position);
    }
}
