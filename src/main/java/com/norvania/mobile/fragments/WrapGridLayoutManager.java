/*
 * GridLayoutManager that sizes the RecyclerView from its content during measuring. onMeasure
 * measures each item through measureItem, which gets a view from the recycler, stores its size
 * plus margins in the shared measuredSizes array, and hands the view back. Sizes add up once per
 * line of spanCount items, and the cross-axis size comes from the first item. An EXACTLY spec
 * replaces the computed value.
 */
package com.norvania.mobile.fragments;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 对{@link GridLayoutManager}的一个补充，它支持layout去wrap_content
 */
public class WrapGridLayoutManager extends GridLayoutManager {

    /**
     * Reused scratch array: index 0 holds the last measured width plus horizontal margins, and
     * index 1 the height plus vertical margins. When measureItem measures nothing, the previous
     * values stay.
     */
    private int[] measuredSizes = new int[2];

    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSizes) {
        // A position past the item count, or any exception, leaves measuredSizes unchanged.
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // getChildMeasureSpec combines the given spec with the padding and the item's
                    // layout size, so MATCH_PARENT, WRAP_CONTENT and fixed sizes resolve as they
                    // would in a ViewGroup.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredSizes[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredSizes[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Giving the view back to the recycler lets the later layout pass reuse it
                    // rather than create another.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        int count = getItemCount();
        int spanCount = getSpanCount();

        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);

            if (getOrientation() == HORIZONTAL) {
                // Only the first item of each line, where i % spanCount is 0, adds to the
                // main-axis size. For example, vertical with spanCount 3 and seven items 100 px
                // tall: items 0, 3 and 6 add, giving 300, and the width is item 0's width alone.
                if (i % spanCount == 0) {
                    width = width + measuredSizes[0];
                }
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + measuredSizes[1];
                }
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }

        // EXACTLY takes the spec's size and then falls into the empty cases; AT_MOST and
        // UNSPECIFIED keep the size summed from the items.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }
}
