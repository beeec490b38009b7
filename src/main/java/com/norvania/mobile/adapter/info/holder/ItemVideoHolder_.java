/*
 * Concrete video row that inflates item_info_video into itself once and binds thumbView,
 * clickCountView and titleView by id. create builds it in code and calls onFinishInflate itself.
 * The attribute constructor serves XML inflation, where the framework makes that call. Each
 * constructor runs init to register the view on its own notifier before any inflation.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemVideoHolder_
    extends ItemVideoHolder
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated = false;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public ItemVideoHolder_(Context context) {
        super(context);
        init();
    }

    public ItemVideoHolder_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static ItemVideoHolder create(Context context) {
        ItemVideoHolder_ instance = new ItemVideoHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // Swapping the static notifier in and out confines this registration to
        // viewChangedNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Whichever caller reaches onFinishInflate first inflates; later calls only reach the
        // superclass.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_info_video, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The thumbnail field is bound to the view with id pic.
        thumbView = ((ImageView) hasViews.findViewById(R.id.pic));
        clickCountView = ((TextView) hasViews.findViewById(R.id.video_click_count));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
    }

}
