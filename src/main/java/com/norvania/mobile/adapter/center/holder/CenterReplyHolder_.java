/*
 * Subclass that builds a CenterReplyHolder from code. create constructs the view and calls
 * onFinishInflate itself, which inflates the reply layout once. The notifier then runs
 * onViewChanged, which looks up each child by id and assigns it to the parent's fields. bind must
 * wait until this has happened, or the fields are still null.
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

public final class CenterReplyHolder_
    extends CenterReplyHolder
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when both create and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CenterReplyHolder_(Context context) {
        super(context);
        init_();
    }

    public CenterReplyHolder_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CenterReplyHolder create(Context context) {
        CenterReplyHolder_ instance_ = new CenterReplyHolder_(context);
        instance_.onFinishInflate();
        return instance_;
    }

    private void init_() {
        // Makes this instance's notifier the active one only while registering this view as its
        // listener, then puts back the previous notifier so views set up elsewhere keep their own.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_center_replies, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        avatar = ((ImageView) hasViews.findViewById(R.id.avatar));
        replyContent = ((TextView) hasViews.findViewById(R.id.reply_content));
        threadContent = ((TextView) hasViews.findViewById(R.id.description));
        dateline = ((TextView) hasViews.findViewById(R.id.dateline));
        threadSubject = ((TextView) hasViews.findViewById(R.id.thread_subject));
        author = ((TextView) hasViews.findViewById(R.id.author));
    }
}
