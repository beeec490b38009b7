/*
 * Gives every photo cell the same pixel inset on all four sides; the second constructor reads that
 * inset from a dimension resource.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class PhotosSpacingDecoration extends RecyclerView.ItemDecoration {

    final PhotosFragment fragment;
    private int spacing;

    public PhotosSpacingDecoration(PhotosFragment fragment, int spacing) {
        this.fragment = fragment;
        this.spacing = spacing;
    }

    public PhotosSpacingDecoration(PhotosFragment fragment, @NonNull Context context, @DimenRes int spacingId) {
        this(fragment, context.getResources().getDimensionPixelSize(spacingId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This overwrites whatever super set. Since both neighbours add their inset, a spacing of
        // 8 px leaves 16 px between adjacent cells and 8 px at the list edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
