/*
 * Builds the banner header in code or from XML: the constructors register this view with its own
 * notifier, onFinishInflate inflates the layout once and notifies it, and onViewChanged binds the
 * pager, title and indicator before initViews uses them.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.viewpagerindicator.IconPageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates header_info_article, binds the pager, title and indicator, then runs
 * initViews.
 */
public final class InfoArticleHeaderLayout_ extends InfoArticleHeaderLayout
        implements HasViews, OnViewChangedListener {
    /**
     * Set on the first onFinishInflate so a later call does not inflate the children again; the
     * superclass call still runs every time.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public InfoArticleHeaderLayout_(Context context) {
        super(context);
        registerListeners();
    }

    public InfoArticleHeaderLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerListeners();
    }

    public static InfoArticleHeaderLayout create(Context context) {
        InfoArticleHeaderLayout_ layout = new InfoArticleHeaderLayout_(context);
        // A layout built in code gets no onFinishInflate from an inflater, so create calls it
        // itself.
        layout.onFinishInflate();
        return layout;
    }

    private void registerListeners() {
        // Registration goes through a static current notifier, so this view's notifier is swapped
        // in for the call and the previous one put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.header_info_article, this);
            this.notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.viewPager = ((ViewPager) hasViews.findViewById(R.id.pager));
        this.titleView = ((TextView) hasViews.findViewById(R.id.tvTitle));
        this.indicator = ((IconPageIndicator) hasViews.findViewById(R.id.indicator));
        // Runs last, once the views are bound.
        initViews();
    }
}
