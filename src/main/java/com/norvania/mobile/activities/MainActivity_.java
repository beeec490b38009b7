/*
 * Subclass that binds MainActivity's views and runs its tab setup. onCreate installs its own
 * view-change notifier while init_ registers this activity and the base onCreate runs. It then
 * restores the previous notifier and sets the main layout. Each setContentView overload fires the
 * notifier, which calls onViewChanged to look up the tab group and run initTabs.
 */
package com.norvania.mobile.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // MainActivity.onCreate, including its update check, runs before the layout is set, so
        // tabGroup is still unbound at that point.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the framework does not dispatch onBackPressed, so a first,
        // non-repeated back key press is routed to it by hand.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewChanged(HasViews hasViews) {
        tabGroup = ((FragmentHostTabGroup) hasViews.findViewById(R.id.realtabcontent));
        initTabs();
    }
}
