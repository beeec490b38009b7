/*
 * ViewPager that lets the tab group veto swipes: when the group reports that the touch point can
 * scroll, the pager does not intercept the event and leaves it to the child.
 */
package com.norvania.mobile.views.tab;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

class TabInterceptViewPager extends ViewPager {
    final FragmentPagerTabGroup tabGroup;

    public TabInterceptViewPager(FragmentPagerTabGroup tabGroup, Context context) {
        super(context);
        this.tabGroup = tabGroup;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Coordinates are truncated to int before the check; for example, x = 12.7 is tested as
        // 12.
        if (!tabGroup.canScroll((int) ev.getX(), (int) ev.getY())) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}
