/*
 * A SubjectLayout subclass that inflates vw_item_forum_subject into itself and sets title from the
 * child with id subject. create constructs the view and calls onFinishInflate immediately, so
 * title is ready when it returns. The inflated flag keeps repeated calls from inflating twice, and
 * the notifier passes the post-inflation signal to onViewChanged.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SubjectLayout_
    extends SubjectLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so the subject child is added only once.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public SubjectLayout_(Context context) {
        super(context);
        { registerListener(); }
    }

    /**
     * Without this onFinishInflate call, title would still be null for the caller.
     */
    public static SubjectLayout create(Context context) {
        SubjectLayout_ instance = new SubjectLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerListener() {
        // This view's notifier is installed just for the static registration, then the previous
        // notifier is restored.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.vw_item_forum_subject, this);
            // Comes after inflate so the subject lookup finds the new child.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.findViewById(R.id.subject) );
    }
}
