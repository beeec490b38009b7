/*
 * Binds ChannelEditActivity's injected grids and back click through the AndroidAnnotations
 * view-change notifier. onCreate installs this instance's notifier while super.onCreate runs, so
 * the listener registration reaches it, then restores the previous notifier and sets the layout.
 * Every setContentView overload then calls onViewChanged, which looks up the two grids, hooks the
 * back button to onCloseClick and finally calls initGrids. Below SDK level 5 the back key is
 * mapped to onBackPressed by hand.
 */
package com.norvania.mobile.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.views.ChannelGridView;
import com.norvania.mobile.views.DragGrid;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChannelEditActivity_ extends ChannelEditActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back once
        // super.onCreate has finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after restoring the notifier triggers onViewChanged through the
        // overridden setContentView.
        setContentView(R.layout.activity_column_edit);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeats from a held key, so one press calls
        // onBackPressed once.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fields are assigned before initGrids runs at the end, because initGrids sets
        // adapters and listeners on them.
        dragGrid = ((DragGrid) hasViews.findViewById(R.id.gridview_select));
        channelGrid = ((ChannelGridView) hasViews.findViewById(R.id.gridview_unselect));
        View view_back = hasViews.findViewById(R.id.back);
        if (view_back != null) {
            view_back.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onCloseClick();
                }

            }
            );
            view_back.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onCloseClick();
                }

            }
            );
        }
        initGrids();
    }

}
