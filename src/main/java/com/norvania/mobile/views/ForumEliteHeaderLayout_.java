/*
 * Fills in ForumEliteHeaderLayout's views. The first onFinishInflate inflates elite_header_layout
 * and tells the notifier, which calls onViewChanged. That method looks up the pager, title,
 * indicator, ad row and both ad images, sends the two ad clicks to onItemClick and then runs
 * initViews. Layouts made by build and by XML inflation both take this path.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.viewpagerindicator.IconPageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumEliteHeaderLayout_ extends ForumEliteHeaderLayout
        implements HasViews, OnViewChangedListener {
    /**
     * Keeps the layout from being inflated twice when onFinishInflate is called again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ForumEliteHeaderLayout_(Context context) {
        super(context);
        registerListeners();
    }

    /**
     * Built in code, so onFinishInflate is called by hand to inflate and bind the views.
     */
    public static ForumEliteHeaderLayout build(Context context) {
        ForumEliteHeaderLayout_ layout = new ForumEliteHeaderLayout_(context);
        layout.onFinishInflate();
        return layout;
    }

    private void registerListeners() {
        // Registration goes to this instance's notifier; the previous static notifier is put back
        // right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.elite_header_layout, this);
            this.notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.viewPager = ((ViewPager) hasViews.findViewById(R.id.pager));
        this.titleView = ((TextView) hasViews.findViewById(R.id.tvTitle));
        this.indicator = ((IconPageIndicator) hasViews.findViewById(R.id.indicator));
        this.adLayout = hasViews.findViewById(R.id.ad_layout);
        this.adLeft = ((ImageView) hasViews.findViewById(R.id.ad_left));
        this.adRight = ((ImageView) hasViews.findViewById(R.id.ad_right));
        // An ad view that is not found is left without a listener.
        if (this.adLeft != null) {
            this.adLeft.setOnClickListener(new ForumEliteHeaderAdLeftListener(this));
        }
        if (this.adRight != null) {
            this.adRight.setOnClickListener(new ForumEliteHeaderAdRightListener(this));
        }
        // initViews runs last because it uses viewPager and indicator, which must already be
        // assigned here.
        initViews();
    }
}
