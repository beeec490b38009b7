package com.norvania.mobile.views.tab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab bar whose children are the tab buttons: child i selects tab i. The tab content is the view
 * at the index given to setup or setupInFragment in this bar's parent, e.g. 0 for content above
 * the bar and 1 for content below it.
 */
public abstract class FragmentTabGroup extends LinearLayout {

    protected final List<TabInfo> tabs = new ArrayList<TabInfo>();

    /**
     * -1 while no tab is selected.
     */
    protected int currentIndex = -1;

    private int containerId = View.NO_ID;

    private FragmentManager fragmentManager;

    private TabSelectListener onTabChangeListener;

    public FragmentTabGroup(Context context, int containerViewId) {
        super(context);
        this.containerId = containerViewId;
    }

    public FragmentTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void onTabSelected(int position);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new TabClickListener(this, i));
        }
    }

    /**
     * Tabs of an activity: its fragment manager holds the tab fragments.
     */
    public void setup(int contentIndex) {
        setup(((FragmentActivity) getContext()).getSupportFragmentManager(), contentIndex);
    }

    /**
     * Tabs inside a fragment: its child fragment manager holds the tab fragments.
     */
    public void setupInFragment(Fragment fragment, int contentIndex) {
        setup(fragment.getChildFragmentManager(), contentIndex);
    }

    /**
     * Takes the id of the parent's child at contentIndex as the container, unless the constructor
     * was given one.
     */
    protected void setup(FragmentManager fragmentManager, int contentIndex) {
        this.fragmentManager = fragmentManager;
        if (containerId == View.NO_ID) {
            containerId = ((ViewGroup) getParent()).getChildAt(contentIndex).getId();
        }
    }

    /**
     * Selects the tab, marks its button selected, and tells the listener when the tab changed.
     */
    public void setCurrentTab(int index) {
        boolean changed = index != currentIndex;
        onTabSelected(index);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (changed && onTabChangeListener != null) {
            onTabChangeListener.onTabSelected(index);
        }
    }

    public void setOnTabChangeListener(TabSelectListener listener) {
        this.onTabChangeListener = listener;
    }

    /**
     * Null while the tab's fragment does not exist yet.
     */
    public Fragment getFragment(int index) {
        TabInfo info = tabs.get(index);
        return info.tag == null ? null : getFragmentByTag(info.tag);
    }

    protected Fragment getFragmentByTag(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public int getContainerId() {
        return containerId;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
