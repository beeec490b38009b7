/*
 * Concrete about row that inflates item_info_about into itself once, looks up titleView and
 * attaches an InfoAboutClickListener so title clicks reach onTitleClick. It can be built in code
 * through create or from XML with attributes. Both constructors register it on its own notifier.
 * onFinishInflate, called by create or by the framework, does the inflation and triggers
 * onViewChanged.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoAboutHolder_ extends InfoAboutHolder
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated = false;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public InfoAboutHolder_(Context context) {
        super(context);
        init();
    }

    public InfoAboutHolder_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static InfoAboutHolder create(Context context) {
        InfoAboutHolder_ instance = new InfoAboutHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // Registration goes to whichever notifier is current, so this instance's notifier is
        // swapped in just for it and the previous one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_info_about, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        // The listener is attached only when the layout contains the title view; without this
        // check a missing view would throw a NullPointerException.
        if (titleView != null) {
            titleView.setOnClickListener(new InfoAboutClickListener(this));
        }
    }

}
