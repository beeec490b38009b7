/*
 * Pager adapter driven by the tab group's tab list. The page count comes straight from that list,
 * and each page is a new fragment built from the tab's class and arguments whenever the pager asks
 * for one. When a page becomes primary for the first time, its fragment's tag is stored in the
 * TabInfo so it is available afterwards.
 */
package com.norvania.mobile.views.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

class TabPagerAdapter extends FragmentPagerAdapter {

    final FragmentPagerTabGroup tabGroup;

    public TabPagerAdapter(FragmentPagerTabGroup tabGroup, FragmentManager fm) {
        super(fm);
        this.tabGroup = tabGroup;
    }

    @Override public int getCount() {
        return tabGroup.tabs.size();
    }

    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position
     * yet, so existing fragments are reused rather than rebuilt.
     */
    @Override public Fragment getItem(int i) {
        TabInfo info = tabGroup.tabs.get(i);
        return Fragment.instantiate(tabGroup.getContext(), info.fragmentClass.getName(),
                info.args);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        TabInfo info = tabGroup.tabs.get(position);
        // Only the first tag seen is kept; later primary-item calls for the same position leave it
        // unchanged.
        if (info.tag == null) {
            Fragment f = (Fragment) object; //object type is the same as the fragment type
            info.tag = f.getTag();
        }
    }
}
