/*
 * Holds the tab group and a fixed child index, and on click selects that index through
 * setCurrentTab.
 */
package com.norvania.mobile.views.tab;

import android.view.View;

/**
 * Selects the tab of the clicked tab button.
 */
class TabClickListener implements View.OnClickListener {
    final FragmentTabGroup tabGroup;
    final int index;

    TabClickListener(FragmentTabGroup tabGroup, int index) {
        this.tabGroup = tabGroup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        tabGroup.setCurrentTab(index);
    }
}
