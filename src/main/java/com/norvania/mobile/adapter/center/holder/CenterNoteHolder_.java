/*
 * Subclass that builds a CenterNoteHolder from code. create constructs the view and then calls
 * onFinishInflate itself, because a view built in code never gets that call from the framework.
 * That call inflates the note layout into the view once and has the notifier run onViewChanged,
 * which finds each child by id and stores it in the parent's fields. Only after this step are the
 * fields non-null and bind usable.
 */
package com.norvania.mobile.adapter.center.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CenterNoteHolder_
    extends CenterNoteHolder
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated only once, even if both create and the
     * framework call it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CenterNoteHolder_(Context context) {
        super(context);
        init_();
    }

    public CenterNoteHolder_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CenterNoteHolder create(Context context) {
        CenterNoteHolder_ instance_ = new CenterNoteHolder_(context);
        instance_.onFinishInflate();
        return instance_;
    }

    private void init_() {
        // Swaps in this instance's notifier just long enough to register this view as its
        // listener, then restores the notifier that was active before, so other views being set up
        // at the same time are not affected.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_center_notes, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        replies = ((TextView) hasViews.findViewById(R.id.replies));
        description = ((TextView) hasViews.findViewById(R.id.description));
        thumbnail = ((ImageView) hasViews.findViewById(R.id.avatar));
        subject = ((TextView) hasViews.findViewById(R.id.subject));
        views = ((TextView) hasViews.findViewById(R.id.views));
        nickname = ((TextView) hasViews.findViewById(R.id.nickname));
        lastPost = ((TextView) hasViews.findViewById(R.id.dateline));
    }
}
