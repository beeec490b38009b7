/*
 * Base for activities whose layout holds a PullListView with the id list. Once views are injected,
 * initPullList hands the inner ListView to onListViewReady and installs a BasePullListListener for
 * this activity. Subclasses implement the three hooks and call setPullState to end the refresh or
 * load-more state.
 */
package com.norvania.mobile.activities;

import android.view.View;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 带PullListView列表的基类
 */
@EActivity
public abstract class BasePullListActivity extends BaseActivity {

    @ViewById(R.id.list)
    protected PullListView pullListView;

    protected abstract void onListViewReady(ListView listView);

    protected abstract void onRefreshListView(ListView listView);

    protected abstract void onLoadMoreListView(ListView listView);

    public void setRefreshHeader(View view) {
        pullListView.setRefreshHeader(view);
    }


    @AfterViews
    protected void initPullList() {
        // Fails with an IllegalArgumentException before any hook runs when the layout lacks the
        // view.
        if (pullListView == null) {
            throw new IllegalArgumentException("布局文件中缺少id为list的PullListView");
        }
        ListView listView = pullListView.getListView();
        onListViewReady(listView);
        pullListView.setOnPullListener(new BasePullListListener(this));
    }

    /**
     * Both flags are passed straight to the PullListView, which ends its refresh and load-more
     * states.
     */
    public void setPullState(boolean isRefresh, boolean isLoadMore) {
        pullListView.finishRefreshAndLoad(isRefresh, isLoadMore);
    }
}
