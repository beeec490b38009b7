/*
 * Builds the share page in code: create makes the view and calls onFinishInflate, which inflates
 * the layout once and fires this view's notifier, which calls back onViewChanged to wire the
 * buttons.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.view.View;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the share page and sends every share button, and the dismiss button, to
 * onShareItemClick.
 */
public final class ArticleShareLayoutBuilder
        extends ArticleShareLayout
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps onFinishInflate from adding the layout's children twice when it is called more than
     * once.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ArticleShareLayoutBuilder(Context context) {
        super(context);
        registerNotifier();
    }

    public static ArticleShareLayout create(Context context) {
        ArticleShareLayoutBuilder layout = new ArticleShareLayoutBuilder(context);
        // A view built in code gets no onFinishInflate from an inflater, so create calls it to
        // fill the layout.
        layout.onFinishInflate();
        return layout;
    }

    private void registerNotifier() {
        // The static replaceNotifier swaps in this view's notifier just long enough to register
        // this view as its listener, then puts the previous one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_action_share_page, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The same ids as the @Click on onShareItemClick; R.id.share_dismiss is the dismiss button.
        int[] clickIds = {
                R.id.item_moments, R.id.item_wechat, R.id.item_wb, R.id.item_qq,
                R.id.item_qzone, R.id.item_tencent, R.id.item_message, R.id.item_email,
                R.id.share_dismiss};
        // Ids missing from the layout are skipped; each button found gets its own listener.
        for (int id : clickIds) {
            View view = hasViews.findViewById(id);
            if (view != null) {
                view.setOnClickListener(new ArticleShareItemClickListener(this));
            }
        }
    }
}
