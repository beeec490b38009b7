/*
 * Concrete activity that prepares PlatesDetailActivity. Before super.onCreate it registers for
 * view changes and reads the board id. Each setContentView fires onViewChanged, which binds
 * pullListView, attaches the button listeners and starts the base pull-list setup.
 */
package com.norvania.mobile.activities.forums;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlatesDetailActivity_ extends PlatesDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lets init_ register on this activity's notifier; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_plates_detail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)){
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static PlatesDetailIntentBuilder builder(Context context) {
        return new PlatesDetailIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs the @AfterInject method before super.onCreate, so platesId is set before any list
        // loading.
        initPlatesId();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds the inherited pull list field that refresh and the list callbacks use.
        pullListView = ((PullListView) hasViews.findViewById(R.id.pull_list));
        {
            View view = hasViews.findViewById(R.id.back_button);
            if (view!= null) {
                view.setOnClickListener(new PlatesDetailBackListener(this));
                // A view holds one click listener, so this call replaces the one set on the
                // previous line.
                view.setOnClickListener(new PlatesDetailCloseClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.send_panel);
            if (view!= null) {
                view.setOnClickListener(new PlatesDetailPostClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.refresh_button);
            if (view!= null) {
                // Wires refresh_button to a listener for onRefreshClick.
                view.setOnClickListener(new PlatesDetailRefreshButtonListener(this));
            }
        }
        // Runs the base pull-list setup once the views are bound.
        initPullList();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change rebinds the views and runs the pull-list setup again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
