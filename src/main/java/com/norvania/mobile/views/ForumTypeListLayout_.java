/*
 * A generated subclass that builds the type list. The constructor registers the view with its own
 * notifier, and build then calls onFinishInflate. That call inflates the layout once and fires the
 * notifier, whose onViewChanged binds the list view and calls initViews, so the adapter exists
 * before build returns.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumTypeListLayout_ extends ForumTypeListLayout
        implements HasViews, OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ForumTypeListLayout_(Context context, View.OnClickListener itemClickListener) {
        super(context, itemClickListener);
        registerListeners();
    }

    public static ForumTypeListLayout build(Context context, View.OnClickListener itemClickListener) {
        ForumTypeListLayout_ layout = new ForumTypeListLayout_(context, itemClickListener);
        layout.onFinishInflate();
        return layout;
    }

    private void registerListeners() {
        // Registration targets the current static notifier, so this instance's notifier is
        // installed just for the registration and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag keeps a repeated onFinishInflate from inflating the layout a second
        // time.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.layout_list, this);
            this.notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.typeList = ((ListView) hasViews.findViewById(R.id.list_view));
        // initViews runs here, right after typeList is assigned, because it calls setAdapter on
        // that list.
        initViews();
    }
}
