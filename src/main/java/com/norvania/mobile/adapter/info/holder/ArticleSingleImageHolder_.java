/*
 * Concrete single-image row that inflates item_info_article_2 into itself once and fills
 * titleView, tagView, picView and dateView by id. create constructs it, and init registers it on
 * its own notifier. The explicit onFinishInflate call then inflates the layout and triggers
 * onViewChanged. Until then the fields are null, so accept must not run earlier.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleSingleImageHolder_
    extends ArticleSingleImageHolder
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated = false;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ArticleSingleImageHolder_(Context context) {
        super(context);
        init();
    }

    public static ArticleSingleImageHolder create(Context context) {
        ArticleSingleImageHolder_ instance = new ArticleSingleImageHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // Registration goes through the static current notifier, so this instance's notifier is
        // installed only for the call and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second inflation when onFinishInflate is called both by create and by
        // the framework.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_info_article_2, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        tagView = ((TextView) hasViews.findViewById(R.id.tag));
        picView = ((ImageView) hasViews.findViewById(R.id.pic));
        dateView = ((TextView) hasViews.findViewById(R.id.date));
    }

}
