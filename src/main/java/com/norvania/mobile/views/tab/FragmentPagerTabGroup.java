/*
 * Tab bar whose content is a view pager it creates itself. Setup inserts the pager into the parent
 * and lets the base class take the pager's id as the fragment container. It then attaches the
 * adapter and a listener that turns swipes back into tab selection. canScroll lets the pager ask
 * whether the current page has a sideways-scrolling view under a touch point.
 */
package com.norvania.mobile.views.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Pages the tab fragments in a TabInterceptViewPager, which setup puts into the parent at the
 * content index.
 */
public class FragmentPagerTabGroup extends FragmentTabGroup {

    private TabInterceptViewPager viewPager;

    public FragmentPagerTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setup(FragmentManager fragmentManager, int contentIndex) {
        viewPager = new TabInterceptViewPager(this, getContext());
        // The adapter adds its fragments to the pager by id.
        viewPager.setId(View.generateViewId());
        ((ViewGroup) getParent()).addView(viewPager, contentIndex,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
        // Must come after the pager is added: unless the constructor gave an id, the base takes
        // the id of the parent's child at contentIndex, which is now the pager.
        super.setup(fragmentManager, contentIndex);
        viewPager.setAdapter(new TabPagerAdapter(this, fragmentManager));
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    protected void onTabSelected(int position) {
        currentIndex = position;
        // currentIndex is set first, so when the page change calls setCurrentTab again for the
        // same position, changed is false and the tab listener is told only once.
        viewPager.setCurrentItem(position);
    }

    public void addTab(Class<?> fragmentClass, Bundle args) {
        tabs.add(new TabInfo(fragmentClass, args));
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * True where the current page has a view under the pager point (x, y) that scrolls
     * sideways.
     */
    boolean canScroll(int x, int y) {
        Fragment fragment = getFragment(viewPager.getCurrentItem());
        View page = fragment == null ? null : fragment.getView();
        // Maps the pager-local point into the page: x 100, with the pager scrolled 1080 to a page
        // whose left edge is 1080, gives page x 100.
        return page != null && canScrollHorizontally(page, x + viewPager.getScrollX() - page.getLeft(), y - page.getTop());
    }

    private boolean canScrollHorizontally(View view, int x, int y) {
        if (ViewCompat.canScrollHorizontally(view, -1) || ViewCompat.canScrollHorizontally(view, 1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int childX = x + group.getScrollX() - child.getLeft();
                int childY = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childX < child.getWidth()
                        && childY >= 0 && childY < child.getHeight() && canScrollHorizontally(child, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
