/*
 * RecyclerView decoration that puts the same pixel gap on all four sides of every item. The gap is
 * given in pixels or as a dimension resource, which the second constructor converts to pixels.
 */
package com.norvania.mobile.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    final BaseRecyclerFragment fragment;

    private int spacing;

    public SpaceItemDecoration(BaseRecyclerFragment fragment, int space) {
        this.fragment = fragment;
        this.spacing = space;
    }

    public SpaceItemDecoration(BaseRecyclerFragment fragment, @NonNull Context context, @DimenRes int dimensionResId) {
        this(fragment, context.getResources().getDimensionPixelSize(dimensionResId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each of two neighbouring items adds its own offset, so the gap between them is twice the
        // spacing; for example, 8 px gives 16 px between items and 8 px at the outer edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
