/*
 * Turns a bare instance into a working panel in two steps: onFinishInflate fills the view from the
 * layout, then the instance's own OnViewChangedNotifier calls onViewChanged, where the buttons are
 * looked up by id. The three check listeners are attached before initViews, so checking the saved
 * font's button there already goes through onOptionCheckedChanged.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.widget.CompoundButton;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the font size panel, wires the three font buttons to
 * onOptionCheckedChanged, then runs initViews.
 */
public final class MoreArticleDetailLayout_
        extends MoreArticleDetailLayout
        implements HasViews, OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public MoreArticleDetailLayout_(Context context) {
        super(context);
        // The static current notifier is swapped for this instance's own one only while
        // registering, then restored, so onViewChanged is tied to this view alone.
        registerNotifier();
    }

    /**
     * Built in code, so onFinishInflate is called by hand to inflate and bind the views.
     */
    public static MoreArticleDetailLayout build(Context context) {
        MoreArticleDetailLayout_ layout = new MoreArticleDetailLayout_(context);
        layout.onFinishInflate();
        return layout;
    }

    private void registerNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            // Set before inflating, so any later call skips straight to super.onFinishInflate.
            inflated = true;
            inflate(getContext(), R.layout.dialog_article_detail_more, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        CompoundButton little = (CompoundButton) hasViews.findViewById(R.id.little);
        CompoundButton middle = (CompoundButton) hasViews.findViewById(R.id.middle);
        CompoundButton bigger = (CompoundButton) hasViews.findViewById(R.id.bigger);
        // A button absent from the layout is skipped and never forwards changes.
        if (little != null) {
            little.setOnCheckedChangeListener(new MoreArticleDetailLittleListener(this));
        }
        if (middle != null) {
            middle.setOnCheckedChangeListener(new MoreArticleDetailMiddleListener(this));
        }
        if (bigger != null) {
            bigger.setOnCheckedChangeListener(new MoreArticleDetailBiggerListener(this));
        }
        initViews();
    }
}
