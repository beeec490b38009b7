package com.norvania.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates layout_loading, binds loadingImage, then runs initViews. Create instances
 * with build or by XML inflation so onFinishInflate fills the layout.
 */
public final class LoadingView_
        extends LoadingView
        implements HasViews, OnViewChangedListener {

    private boolean initialized = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LoadingView_(Context context) {
        super(context);
        registerNotifier();
    }

    public LoadingView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerNotifier();
    }

    /**
     * Views built in code never get onFinishInflate from an inflater, so it is called here.
     */
    public static LoadingView build(Context context) {
        LoadingView_ instance = new LoadingView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.layout_loading, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingImage = (ImageView) hasViews.findViewById(R.id.loadingImage);
        initViews();
    }
}
