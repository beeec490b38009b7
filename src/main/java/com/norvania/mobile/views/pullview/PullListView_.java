/*
 * Subclass that binds the views for PullListView. The constructor registers this view with its own
 * notifier. onFinishInflate inflates the layout into this view once and then fires that notifier.
 * The callback looks up the three children by id and then calls initViews.
 */
package com.norvania.mobile.views.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PullListView_
    extends PullListView
    implements HasViews, OnViewChangedListener
{

    private boolean initialized = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public PullListView_(Context context, AttributeSet attrs) {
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
            inflate(getContext(), R.layout.view_pull_listview, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadMoreView = ((LoadMoreListViewContainer) hasViews.findViewById(R.id.load_more_list_view_container));
        refreshView = ((PtrFrameLayout) hasViews.findViewById(R.id.list_view_ptr_frame));
        listView = ((ListView) hasViews.findViewById(R.id.list_view));
        // The order of the three lookups does not matter; initViews runs only after all of them
        // are assigned.
        initViews();
    }

}
