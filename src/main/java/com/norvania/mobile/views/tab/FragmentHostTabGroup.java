/*
 * Tab group that keeps one fragment per tab inside a container view and switches between them with
 * one transaction per selection. addTab builds a tag from the container id, the tab's position and
 * the class name, then hides or detaches any fragment already registered under that tag.
 * onTabSelected hides or detaches the current fragment, then shows, attaches or creates the
 * selected one. addTab applies whichever mode setIsHideType has set at that moment, so changing
 * the mode later leaves fragments added earlier in the other state.
 */
package com.norvania.mobile.views.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

public class FragmentHostTabGroup extends FragmentTabGroup {

    /**
     * true: tabs are switched with show/hide; false: with attach/detach
     */
    private boolean hideType;

    public FragmentHostTabGroup(Context context, int containerViewId) {
        super(context, containerViewId);
    }

    public FragmentHostTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onTabSelected(int position) {
        // Any position outside the tab list throws; for example, position 3 with three tabs.
        if (position < 0 || position >= tabs.size()) {
            throw new IllegalArgumentException("position out of bounds");
        }

        if (position == currentIndex) {
            return; // the same tab is already selected
        }

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        //hide old fragment:
        TabInfo oldTab = (currentIndex == -1) ? null : tabs.get(currentIndex);
        // currentIndex is -1 before the first selection, so there is then no old fragment to hide.
        Fragment oldFragment = (currentIndex == -1) ? null : getFragmentByTag(oldTab.tag);
        if (oldTab != null && oldFragment != null) {
            // In both modes, the old fragment's menu is hidden and its user-visible hint cleared,
            // marking it as no longer on screen.
            oldFragment.setMenuVisibility(false);
            oldFragment.setUserVisibleHint(false);
            if (hideType) {
                transaction.hide(oldFragment);
            } else {
                transaction.detach(oldFragment);
            }
        }

        //show new fragment:
        TabInfo newTab = tabs.get(position);
        Fragment newFragment = getFragmentByTag(newTab.tag);
        if (newTab != null) {
            // A fragment is created only the first time its tab is selected; it is added in place,
            // with its menu and hint flags left at the fragment defaults.
            if (newFragment == null) {
                newFragment = Fragment.instantiate(getContext(), newTab.fragmentClass.getName(), newTab.args);
                transaction.add(getContainerId(), newFragment, newTab.tag);
            } else {
                newFragment.setMenuVisibility(true);
                newFragment.setUserVisibleHint(true);
                if (hideType) {
                    transaction.show(newFragment);
                } else {
                    transaction.attach(newFragment);
                }
            }
        }

        currentIndex = position;
        // Allowing state loss lets a switch proceed even after the activity has saved its state;
        // executePendingTransactions then applies the change immediately rather than on a later
        // pass.
        transaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
    }

    public void addTab(Class<?> fragmentClass, Bundle args) {
        TabInfo info = new TabInfo(fragmentClass, args);
        // Tag is containerId:index:className, e.g. "12:0:com.example.Tab" for the first tab. The
        // index keeps tags distinct even for the same class, and the name is the same in every
        // process, so fragments restored after the process was killed are found again.
        info.tag = getContainerId() + ":" + tabs.size() + ":" + fragmentClass.getName();

        // After a process restart, the fragment manager may already hold a restored fragment under
        // this tag; it is hidden or detached so that only the selected tab shows.
        Fragment fragment = getFragmentManager().findFragmentByTag(info.tag);
        if (hideType) {
            if (fragment != null && !fragment.isHidden()) {
                getFragmentManager().beginTransaction().hide(fragment).commit();
            }
        } else {
            if (fragment != null && !fragment.isDetached()) {
                getFragmentManager().beginTransaction().detach(fragment).commit();
            }
        }
        tabs.add(info);
    }

    public void setIsHideType(boolean isHide) {
        this.hideType = isHide;
    }
}
