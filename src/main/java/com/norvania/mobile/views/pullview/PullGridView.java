/*
 * Composite view that puts a pull-to-refresh frame around a header/footer grid and adds an auto
 * load-more container, sending both kinds of request to one PullGridListener. initViews sets up
 * the header, the PtrHandler and the load-more handler once the children are bound. The handlers
 * read onPullListener on each request, so setOnPullListener can be called before or after binding.
 * Callers end each request with finishRefreshAndLoad, which completes the refresh and the
 * load-more together.
 */
package com.norvania.mobile.views.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norvania.mobile.R;
import com.norvania.mobile.views.RefreshHeaderView;
import in.srain.cube.views.GridViewWithHeaderAndFooter;
import com.norvania.mobile.views.loadmore.LoadMoreGridViewContainer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_pull_gridview)
public class PullGridView extends LinearLayout {
    /**
     * Package-private so both handler classes can read it on every request; may be null.
     */
    PullGridListener onPullListener;
    @ViewById(R.id.ptr_frame)
    PtrFrameLayout refreshView;
    @ViewById(R.id.grid_view)
    GridViewWithHeaderAndFooter gridView;
    @ViewById(R.id.load_more_view_container)
    LoadMoreGridViewContainer loadMoreView;

    public PullGridView(Context context, AttributeSet attrs) {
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
        // Horizontal drags do not start a pull, so sideways gestures pass through.
        refreshView.disableWhenHorizontalMove(true);
        refreshView.setPtrHandler(new PullGridRefreshHandler(this));
        loadMoreView.useDefaultFooter();
        loadMoreView.setAutoLoadMore(true);
        loadMoreView.setLoadMoreHandler(new PullGridLoadMoreHandler(this));
    }

    /**
     * Ends both kinds of request, so one call works whether a refresh or a load-more started it;
     * emptyResult and hasMore go only to the load-more container.
     */
    public void finishRefreshAndLoad(boolean emptyResult, boolean hasMore) {
        refreshView.refreshComplete();
        loadMoreView.loadMoreFinish(emptyResult, hasMore);
    }

    public GridView getGridView() {
        return gridView;
    }

    public LoadMoreGridViewContainer getLoadMoreView() {
        return loadMoreView;
    }

    public PtrFrameLayout getRefreshView() {
        return refreshView;
    }

    public void setOnPullListener(PullGridListener onPullListener) {
        this.onPullListener = onPullListener;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        refreshView.setPullToRefresh(pullToRefresh);
    }

    /**
     * Replaces only the displayed header. The RefreshHeaderView that initViews also passed to addPtrUIHandler
     * is not redone here.
     */
    public void setRefreshHeader(View headerView) {
        refreshView.setHeaderView(headerView);
    }
}
