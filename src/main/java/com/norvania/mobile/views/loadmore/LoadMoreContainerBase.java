package com.norvania.mobile.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * Wraps the list that is its first child. Reaching the list's end loads more (or, without auto
 * load, offers the footer to click); a click on the footer loads more as well.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    private LoadMoreStateListener mLoadMoreStateListener;
    private LoadMoreHandler mLoadMoreHandler;

    private boolean mIsLoading;
    private boolean mHasMore = true;
    private boolean mAutoLoadMore = true;

    private View mFooterView;
    private AbsListView mAbsListView;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mAbsListView = retrieveAbsListView();
        if (mFooterView != null) {
            addFooterView(mFooterView);
        }
        mAbsListView.setOnScrollListener(new LoadMoreScrollListener(this));
    }

    /**
     * The footer starts hidden and shows once loading starts.
     */
    public void useDefaultFooter() {
        LoadMoreDefaultFooterView footerView = new LoadMoreDefaultFooterView(getContext());
        footerView.setVisibility(GONE);
        setLoadMoreView(footerView);
        setLoadMoreStateListener(footerView);
    }

    /**
     * Does nothing while loading or once there is no more.
     */
    void performLoadMore() {
        if (mIsLoading || !mHasMore) {
            return;
        }
        mIsLoading = true;
        if (mLoadMoreStateListener != null) {
            mLoadMoreStateListener.onLoadStart(this);
        }
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    void onReachBottom() {
        if (mAutoLoadMore) {
            performLoadMore();
        } else if (mHasMore && !mIsLoading && mLoadMoreStateListener != null) {
            mLoadMoreStateListener.onLoadStateChanged(this, false, true);
        }
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /**
     * Before inflation the view is kept and added as the footer once the list is found.
     */
    @Override
    public void setLoadMoreView(View view) {
        if (mAbsListView != null && mFooterView != null && mFooterView != view) {
            removeFooterView(mFooterView);
        }
        mFooterView = view;
        mFooterView.setOnClickListener(new LoadMoreClickListener(this));
        if (mAbsListView != null) {
            addFooterView(mFooterView);
        }
    }

    @Override
    public void setLoadMoreStateListener(LoadMoreStateListener listener) {
        mLoadMoreStateListener = listener;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    /**
     * Ends a refresh or load-more: an empty result ends the cycle, otherwise the state listener
     * learns whether there is more.
     */
    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mIsLoading = false;
        mHasMore = hasMore;
        if (mLoadMoreStateListener != null) {
            if (emptyResult) {
                mLoadMoreStateListener.onLoadEnd(this);
            } else {
                mLoadMoreStateListener.onLoadStateChanged(this, false, hasMore);
            }
        }
    }

    protected abstract void addFooterView(View view);

    protected abstract void removeFooterView(View view);

    protected abstract AbsListView retrieveAbsListView();
}
