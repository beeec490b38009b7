/*
 * Base for fragments built around a PullListView with id pull_list_view. initViews runs after the
 * views are bound: it fails when the view is absent, gives the inner ListView to onListViewReady,
 * then registers a ListPullListener so pull gestures call onRefresh and onLoadMore. setPullState
 * and getRefreshLayout use the same field, so they need the views bound first.
 */
package com.norvania.mobile.fragments;

import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public abstract class BasePullListFragment extends BaseFragment {

    @ViewById(R.id.pull_list_view)
    protected PullListView pullListView;

    protected abstract void onListViewReady(ListView listView);

    public void setPullState(boolean enablePull, boolean onPull) {
        pullListView.finishRefreshAndLoad(enablePull, onPull);
    }

    protected abstract void onRefresh(ListView listView);

    protected abstract void onLoadMore(ListView listView);

    @AfterViews
    protected void initViews() {
        if (pullListView == null) {
            throw new IllegalArgumentException("布局文件中缺少id为list的PullListView");
        }
        onListViewReady(pullListView.getListView());
        pullListView.setOnPullListener(new ListPullListener(this));
    }

    public PtrFrameLayout getRefreshLayout() {
        return pullListView.getRefreshView();
    }
}
