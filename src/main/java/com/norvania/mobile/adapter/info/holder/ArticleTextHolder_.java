/*
 * Concrete text row that inflates item_info_article_1 into itself and binds tagView, titleView and
 * dateView by id. create builds it, and init registers it as listener on its private notifier. The
 * explicit onFinishInflate call then inflates once and notifies, which runs onViewChanged.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleTextHolder_
    extends ArticleTextHolder
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated = false;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ArticleTextHolder_(Context context) {
        super(context);
        init();
    }

    public static ArticleTextHolder create(Context context) {
        ArticleTextHolder_ instance = new ArticleTextHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // Swapping the static notifier around the registration ties this listener to
        // viewChangedNotifier and leaves whatever notifier was current in place afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Inflation and field lookup happen at most once per instance.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_info_article_1, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tagView = ((TextView) hasViews.findViewById(R.id.tag));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        dateView = ((TextView) hasViews.findViewById(R.id.date));
    }

}
