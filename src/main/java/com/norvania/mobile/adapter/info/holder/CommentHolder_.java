/*
 * Concrete comment row that inflates item_info_comment into itself once and binds contentView,
 * timeView and nickView by id. create constructs it, and init registers it on its own notifier.
 * The explicit onFinishInflate call then inflates and triggers onViewChanged, which must have run
 * before bindComment.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentHolder_
    extends CommentHolder
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated = false;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public CommentHolder_(Context context) {
        super(context);
        init();
    }

    public static CommentHolder create(Context context) {
        CommentHolder_ instance = new CommentHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // The previous static notifier is restored after registering, so only viewChangedNotifier
        // holds this listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // alreadyInflated stops a second inflate when onFinishInflate is called again after
        // create.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_info_comment, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        contentView = ((TextView) hasViews.findViewById(R.id.content));
        timeView = ((TextView) hasViews.findViewById(R.id.time));
        nickView = ((TextView) hasViews.findViewById(R.id.nick));
    }

}
