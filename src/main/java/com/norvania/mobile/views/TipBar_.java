/*
 * Subclass of TipBar that inflates the tip_bar layout, binds messageView through an
 * OnViewChangedNotifier, and runs hideDelayed on the main looper two seconds after it is called.
 * create builds an instance and calls onFinishInflate itself. That is where inflation happens when
 * the view is built in code rather than from XML.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TipBar_
        extends TipBar
        implements HasViews, OnViewChangedListener {

    /**
     * Guards inflation so the layout is added only once, even if onFinishInflate is called again.
     */
    private boolean initialized = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public TipBar_(Context context) {
        super(context);
        registerNotifier();
    }

    /**
     * A view constructed in code is not sent onFinishInflate by the framework, so it is called
     * here to inflate and bind views.
     */
    public static TipBar create(Context context) {
        TipBar_ instance = new TipBar_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Tied to the main looper, so delayed hides run on the UI thread whichever thread calls
     * hideDelayed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public TipBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerNotifier();
    }

    public TipBar_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerNotifier();
    }

    /**
     * Installs this instance's notifier for a moment so the static registration goes to it, then
     * restores the previous notifier.
     */
    private void registerNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void hideDelayed() {
        // Later calls do not cancel this. Each call posts its own runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TipBar_.super.hideDelayed();
            }
        }, 2000);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.tip_bar, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs when onFinishInflate calls notifyViewChanged. Until then messageView is null.
        messageView = (TextView) hasViews.findViewById(R.id.messageView);
    }
}
