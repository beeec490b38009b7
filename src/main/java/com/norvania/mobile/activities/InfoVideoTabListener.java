/*
 * Matches InfoVideoActivity's drag setting to the selected tab. A Scrollable fragment enables drag
 * exactly when it reports it can scroll, and any other tab leaves the setting as it was.
 */
package com.norvania.mobile.activities;

import android.support.v4.app.Fragment;

import com.norvania.mobile.views.Scrollable;
import com.norvania.mobile.views.tab.TabSelectListener;

class InfoVideoTabListener implements TabSelectListener {
    final InfoVideoActivity activity;

    InfoVideoTabListener(InfoVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        Fragment fragment = activity.tabGroup.getFragment(index);
        if (null != fragment && fragment instanceof Scrollable) {
            activity.setDragEnabled(((Scrollable) fragment).isScrollable());
        }
    }
}
