/*
 * A generated subclass that inflates the row layout and fills the injected views. build creates
 * the view and calls onFinishInflate itself. That call inflates the layout once, guarded by the
 * inflated flag, and then fires the notifier, whose onViewChanged looks up the title and type text
 * views.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumThemeItemLayout_ extends ForumThemeItemLayout
        implements HasViews, OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ForumThemeItemLayout_(Context context) {
        super(context);
        registerListeners();
    }

    public static ForumThemeItemLayout build(Context context) {
        ForumThemeItemLayout_ layout = new ForumThemeItemLayout_(context);
        layout.onFinishInflate();
        return layout;
    }

    private void registerListeners() {
        // Registration is static and goes to whichever notifier is current, so this instance's
        // notifier is swapped in and the previous one is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate call from inflating the layout again and adding
        // duplicate children.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.item_plates_elite, this);
            // Fires only after inflation, so findViewById in onViewChanged can find the new
            // children.
            this.notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.subjectView = ((TextView) hasViews.findViewById(R.id.title));
        this.typeNameView = ((TextView) hasViews.findViewById(R.id.type));
    }
}
