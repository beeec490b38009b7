/*
 * Wires the splash screen's views around SplashActivity. onCreate swaps in its own view-change
 * notifier while init_ registers this activity and the base onCreate runs. It then restores the
 * previous notifier and sets the splash layout. Every setContentView overload fires the notifier,
 * which leads into onViewChanged.
 */
package com.norvania.mobile.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * This subclass must be started; it binds the close view and then calls onViewsBound.
 */
public final class SplashActivity_ extends SplashActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_splash);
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
        // Below API 5, a first back key press is forwarded to onBackPressed by hand, and the key
        // is still passed to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewChanged(HasViews hasViews) {
        View view_close = hasViews.findViewById(R.id.back);
        // If the back view is missing from the layout, no click listener is set, but onViewsBound
        // still runs and schedules the jump.
        if (view_close != null) {
            view_close .setOnClickListener(new SplashClickListener(this));
        }
        // Each setContentView call reaches this point, so each one schedules another delayed jump.
        onViewsBound();
    }
}
