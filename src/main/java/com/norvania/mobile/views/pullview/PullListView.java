/*
 * Composite view that puts a pull-to-refresh frame around a list and adds an auto load-more
 * container, sending both kinds of request to one PullListListener. initViews sets up the header,
 * the PtrHandler and the load-more handler once the children are bound. The handlers read
 * onPullListener on each request, so setOnPullListener can be called before or after binding.
 * Callers end each request with finishRefreshAndLoad; autoRefresh starts a refresh from code.
 */
package com.norvania.mobile.views.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.RefreshHeaderView;
import com.norvania.mobile.views.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_pull_listview)
public class PullListView extends LinearLayout {

    /**
     * Package-private so both handler classes can read it on every request; may be null.
     */
    PullListListener onPullListener;

    @ViewById(R.id.list_view_ptr_frame)
    PtrFrameLayout refreshView;
    @ViewById(R.id.list_view)
    ListView listView;
    @ViewById(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreView;

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void initViews() {
        RefreshHeaderView header = new RefreshHeaderView(getContext());
        refreshView.setHeaderView(header);
        // The header is also registered as a UI handler, so it receives the frame's pull and
        // refresh state changes as well as being placed in the frame.
        refreshView.addPtrUIHandler(header);
        // A refresh stays visible for at least 1000 ms, even if finishRefreshAndLoad arrives
        // sooner.
        refreshView.setLoadingMinTime(1000);
        refreshView.disableWhenHorizontalMove(true);
        refreshView.setPtrHandler(new PullListRefreshHandler(this));
        loadMoreView.useDefaultFooter();
        loadMoreView.setAutoLoadMore(true);
        loadMoreView.setLoadMoreHandler(new PullListLoadMoreHandler(this));
    }

    /**
     * Ends both kinds of request, so one call works whether a refresh or a load-more started it;
     * emptyResult and hasMore go only to the load-more container.
     */
    public void finishRefreshAndLoad(boolean emptyResult, boolean hasMore) {
        refreshView.refreshComplete();
        loadMoreView.loadMoreFinish(emptyResult, hasMore);
    }

    /**
     * Starts a refresh from code through the frame, so the listener's onRefresh is reached through
     * the same handler as a user pull.
     */
    public void autoRefresh(){
        refreshView.autoRefresh();
    }

    public ListView getListView() {
        return listView;
    }

    public LoadMoreListViewContainer getLoadMoreView() {
        return loadMoreView;
    }

    public PtrFrameLayout getRefreshView() {
        return refreshView;
    }

    public void setOnPullListener(PullListListener onPullListener) {
        this.onPullListener = onPullListener;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        refreshView.setPullToRefresh(pullToRefresh);
    }

    /**
     * Swaps the displayed header only. The RefreshHeaderView given to addPtrUIHandler in initViews is not
     * replaced.
     */
    public void setRefreshHeader(View headerView){
        refreshView.setHeaderView(headerView);
    }
}
