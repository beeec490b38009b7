/*
 * Builds a picture-set item view that inflates its own layout and then fills the thumbnail, title
 * and picture-count fields of the base holder. The constructor registers this view as the only
 * listener on its private notifier. onFinishInflate inflates the layout once and fires that
 * notifier, which calls onViewChanged to look up the three child views. create runs both steps, so
 * a view built through it has its fields set when returned.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoItemView extends PictureSetHolder implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so that a later call, for example from the framework after create,
     * does not inflate the layout a second time.
     */
    private boolean injected = false;

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static PictureSetHolder create(Context context) {
        InfoItemView view = new InfoItemView(context);
        view.onFinishInflate();
        return view;
    }

    public InfoItemView(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        // The static replace, register, replace sequence attaches this listener to its own
        // notifier, then restores the notifier that was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.item_pic_set_infos, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        thumbView = (ImageView) hasViews.findViewById(R.id.thumbView);
        titleView = (TextView) hasViews.findViewById(R.id.titleView);
        picCountView = (TextView) hasViews.findViewById(R.id.picCount);
    }
}
