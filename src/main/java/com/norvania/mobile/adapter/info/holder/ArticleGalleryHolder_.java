/*
 * Concrete gallery row that inflates item_info_article_gallery into itself once and then looks up
 * each child view into the parent's fields. create is the entry point for rows built in code. It
 * constructs the view, whose init registers it as listener on its own notifier, then calls
 * onFinishInflate, which inflates and fires notifyViewChanged. onViewChanged then assigns the
 * title, tag, date and three picture fields, which stay null until this has run.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleGalleryHolder_
    extends ArticleGalleryHolder
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated = false;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ArticleGalleryHolder_(Context context) {
        super(context);
        init();
    }

    public static ArticleGalleryHolder create(Context context) {
        ArticleGalleryHolder_ instance = new ArticleGalleryHolder_(context);
        // A view built in code gets no onFinishInflate from the framework, so it is called here
        // before returning.
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // The static current notifier is swapped for this instance's notifier just long enough to
        // register this view, then restored, so the registration lands only on
        // viewChangedNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation to one pass even if onFinishInflate runs again, as it does
        // when the framework inflates this view from XML.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_info_article_gallery, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        picView2 = ((ImageView) hasViews.findViewById(R.id.pic_2));
        picView3 = ((ImageView) hasViews.findViewById(R.id.pic_3));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        dateView = ((TextView) hasViews.findViewById(R.id.date));
        tagView = ((TextView) hasViews.findViewById(R.id.tag));
        picView1 = ((ImageView) hasViews.findViewById(R.id.pic_1));
    }

}
