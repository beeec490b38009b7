/*
 * Shows one line of footer text that follows the load-more cycle reported through
 * LoadMoreStateListener. It becomes visible with the loading text when a load starts, shows one of
 * three texts on each state change, and is gone once loading ends.
 */
package com.norvania.mobile.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;

/**
 * Footer text that follows the loading cycle: loading, click to load more, no more; hidden when
 * the result is empty.
 */
public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreStateListener {

    private TextView mTextView;

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root makes the layout's views children of this footer, so
        // the text view lookup below must come after it.
        LayoutInflater.from(getContext()).inflate(R.layout.views_load_more_default_footer, this);
        mTextView = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
    }

    @Override
    public void onLoadStart(LoadMoreContainer loadMoreContainer) {
        setVisibility(VISIBLE);
        mTextView.setText("正在加载...");
    }

    @Override
    public void onLoadStateChanged(LoadMoreContainer loadMoreContainer, boolean isLoading, boolean hasMore) {
        setVisibility(VISIBLE);
        // Loading wins over hasMore: a call with both flags true still shows the loading text.
        if (isLoading) {
            mTextView.setText("正在加载...");
        } else if (hasMore) {
            mTextView.setText("点击加载更多");
        } else {
            mTextView.setText("没有更多了");
        }
    }

    @Override
    public void onLoadEnd(LoadMoreContainer loadMoreContainer) {
        setVisibility(GONE);
    }
}
