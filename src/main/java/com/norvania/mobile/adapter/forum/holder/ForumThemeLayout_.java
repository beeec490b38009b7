/*
 * A ForumThemeLayout subclass that inflates vw_item_forum_theme into itself and fills the six
 * annotated fields from the inflated children. create constructs the view and runs onFinishInflate
 * at once, so bindTheme can be called on the result. The inflated flag keeps repeated
 * onFinishInflate calls from inflating again, and the per-instance notifier routes the
 * post-inflation signal to onViewChanged.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumThemeLayout_
    extends ForumThemeLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate; later calls skip inflation and only reach super.
     */
    private boolean inflated = false;
    /**
     * Its only listener is this view, registered by the constructor through registerListener.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ForumThemeLayout_(Context context) {
        super(context);
        { registerListener(); }
    }

    /**
     * Without this onFinishInflate call the fields would stay null and bindTheme would fail.
     */
    public static ForumThemeLayout create(Context context) {
        ForumThemeLayout_ instance = new ForumThemeLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerListener() {
        // The static registration goes to the installed notifier, so this view's own notifier is
        // installed briefly and the previous one put back afterwards.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.vw_item_forum_theme, this);
            // Runs after inflate so the id lookups in onViewChanged find the new children.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        avatar = ((ImageView) hasViews.findViewById(R.id.avatar) );
        replies = ((TextView) hasViews.findViewById(R.id.replies) );
        // The date field is read from the id time, the same id bindTheme writes the relative time
        // into.
        date = ((TextView) hasViews.findViewById(R.id.time) );
        subject = ((TextView) hasViews.findViewById(R.id.subject) );
        description = ((TextView) hasViews.findViewById(R.id.description) );
        views = ((TextView) hasViews.findViewById(R.id.views) );
    }
}
