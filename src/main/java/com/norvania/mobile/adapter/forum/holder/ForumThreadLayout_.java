/*
 * A ForumThreadLayout subclass that inflates vw_item_quiz into itself and assigns the eight
 * annotated fields from its children. create constructs the view and immediately calls
 * onFinishInflate, so bindThread can be used on the returned instance. The inflated flag prevents
 * a second inflation, and the per-instance notifier carries the post-inflation signal to
 * onViewChanged.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumThreadLayout_
    extends ForumThreadLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Ensures the children are inflated at most once, even when onFinishInflate runs again.
     */
    private boolean inflated = false;
    /**
     * Notifies only this view, which registerListener adds during construction.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ForumThreadLayout_(Context context) {
        super(context);
        { registerListener(); }
    }

    /**
     * Returns the base type, with children already inflated and fields assigned.
     */
    public static ForumThreadLayout create(Context context) {
        ForumThreadLayout_ instance = new ForumThreadLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerListener() {
        // Static registration acts on the installed notifier, so this view's notifier is swapped
        // in for the call and the previous one restored afterwards.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.vw_item_quiz, this);
            // Fires after inflate so onViewChanged can resolve every id below.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        subject = ((TextView) hasViews.findViewById(R.id.subject) );
        replies = ((TextView) hasViews.findViewById(R.id.replies) );
        views = ((TextView) hasViews.findViewById(R.id.views) );
        date = ((TextView) hasViews.findViewById(R.id.time) );
        // message and nickname come from the ids description and author, matching the base class
        // annotations.
        message = ((TextView) hasViews.findViewById(R.id.description) );
        nickname = ((TextView) hasViews.findViewById(R.id.author) );
        image = ((ImageView) hasViews.findViewById(R.id.image) );
        avatar = ((ImageView) hasViews.findViewById(R.id.avatar) );
    }
}
