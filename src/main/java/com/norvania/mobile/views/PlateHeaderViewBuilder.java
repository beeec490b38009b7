/*
 * Gives PlateHeaderView its views: build calls onFinishInflate, which fills the view from
 * header_plates_detail_layout once and has the instance's own OnViewChangedNotifier call
 * onViewChanged. That call assigns the six public view fields and routes taps on the collect icon
 * through PlateHeaderCollectListener to onCollectClick; no initViews step follows.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlateHeaderViewBuilder extends PlateHeaderView
        implements HasViews, OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public PlateHeaderViewBuilder(Context context) {
        super(context);
        // The static current notifier is swapped for this instance's own one only while
        // registering, then restored, so onViewChanged is tied to this view alone.
        registerListeners();
    }

    /**
     * Built in code, so onFinishInflate is called by hand to inflate and bind the views.
     */
    public static PlateHeaderView build(Context context) {
        PlateHeaderViewBuilder view = new PlateHeaderViewBuilder(context);
        view.onFinishInflate();
        return view;
    }

    private void registerListeners() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag is set before inflating, so repeat calls only reach super.onFinishInflate.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.header_plates_detail_layout, this);
            this.notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.iconView = ((ImageView) hasViews.findViewById(R.id.icon));
        this.nameView = ((TextView) hasViews.findViewById(R.id.title));
        this.favTimesView = ((TextView) hasViews.findViewById(R.id.like_count));
        this.threadsView = ((TextView) hasViews.findViewById(R.id.theme_count));
        this.todayPostsView = ((TextView) hasViews.findViewById(R.id.today_count));
        this.collectIcon = ((ImageView) hasViews.findViewById(R.id.collect));
        // Skipped if the layout has no collect view; onCollectClick then never runs.
        if (this.collectIcon != null) {
            this.collectIcon.setOnClickListener(new PlateHeaderCollectListener(this));
        }
    }
}
