/*
 * An ItemPlatesLayout subclass that inflates vw_item_bbs_bar into itself and assigns the five
 * annotated fields from its children. Both constructors register this view with its own notifier.
 * Code calls create, which runs onFinishInflate immediately. When the view comes from XML through
 * the AttributeSet constructor, the inflation happens once its own onFinishInflate runs. The
 * inflated flag keeps the children from being added twice.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemPlatesLayout_
    extends ItemPlatesLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Becomes true on the first onFinishInflate, whichever construction path led there.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ItemPlatesLayout_(Context context) {
        super(context);
        { registerListener(); }
    }

    /**
     * Registers the listener the same way as the plain constructor, so the XML path also gets its
     * fields filled.
     */
    public ItemPlatesLayout_(Context context, AttributeSet attrs) {
        super(context,attrs);
        { registerListener(); }
    }

    /**
     * Runs onFinishInflate so the returned view already has its children and fields set.
     */
    public static ItemPlatesLayout create(Context context) {
        ItemPlatesLayout_ instance = new ItemPlatesLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerListener() {
        // The static registration uses the installed notifier, so this view's notifier is swapped
        // in briefly and the previous one restored.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.vw_item_bbs_bar, this);
            // Follows inflate so onViewChanged can resolve each id.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        todayPosts = ((TextView) hasViews.findViewById(R.id.todayPosts) );
        // name is read from the id subject and icon from avatar, matching the base class
        // annotations.
        name = ((TextView) hasViews.findViewById(R.id.subject) );
        threads = ((TextView) hasViews.findViewById(R.id.threads) );
        favTimes = ((TextView) hasViews.findViewById(R.id.favTimes) );
        icon = ((ImageView) hasViews.findViewById(R.id.avatar) );
    }
}
