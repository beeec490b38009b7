/*
 * Gives ShareItemView its two views: build calls onFinishInflate, which fills the view from the
 * layout once and has the instance's own OnViewChangedNotifier call onViewChanged. The fields stay
 * null until then, so an instance that is never inflated has nothing to fill.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates item_share and binds iconView and titleView.
 */
public final class ShareItemViewFactory
        extends ShareItemView
        implements HasViews, OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ShareItemViewFactory(Context context) {
        super(context);
        // Registers onViewChanged on this instance's notifier, restoring the previous static
        // notifier afterwards.
        registerNotifier();
    }

    /**
     * Built in code, so onFinishInflate is called by hand to inflate and bind the views.
     */
    public static ShareItemView build(Context context) {
        ShareItemViewFactory view = new ShareItemViewFactory(context);
        view.onFinishInflate();
        return view;
    }

    private void registerNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // A repeat call skips inflating and binding and only reaches super.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.item_share, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iconView = (ImageView) hasViews.findViewById(R.id.icon);
        // No initViews step follows; filling the icon and title is left to the caller.
        titleView = (TextView) hasViews.findViewById(R.id.title);
    }
}
