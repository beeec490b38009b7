/*
 * Subclass that binds the views for PullGridView. The constructor registers this view with its own
 * notifier. onFinishInflate inflates the layout into this view once and then fires that notifier.
 * The callback looks up the three children by id and then calls initViews.
 */
package com.norvania.mobile.views.pullview;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.GridViewWithHeaderAndFooter;
import com.norvania.mobile.R;
import com.norvania.mobile.views.loadmore.LoadMoreGridViewContainer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PullGridView_
    extends PullGridView
    implements HasViews, OnViewChangedListener
{

    private boolean initialized = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public PullGridView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNotifier();
    }

    private void initNotifier() {
        // Installs this instance's notifier only for the registration and then restores the
        // previous one, so the listener is registered with this notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag ensures inflation and binding happen once, even if onFinishInflate is called
        // again.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_pull_gridview, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        gridView = ((GridViewWithHeaderAndFooter) hasViews.findViewById(R.id.grid_view));
        refreshView = ((PtrFrameLayout) hasViews.findViewById(R.id.ptr_frame));
        loadMoreView = ((LoadMoreGridViewContainer) hasViews.findViewById(R.id.load_more_view_container));
        // initViews runs only after all three fields are assigned, which it needs.
        initViews();
    }

}
