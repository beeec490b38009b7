/*
 * List adapter for ForumFloor items. The base BindingListAdapter calls createView for a new row,
 * built through ForumFloorLayout_ so its child views are already wired. bindView casts the row and
 * item back and lets the layout fill itself, so items of another type fail the cast.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.forum.holder.ForumFloorLayout;
import com.norvania.mobile.adapter.forum.holder.ForumFloorLayout_;
import com.norvania.mobile.models.forum.ForumFloor;

public class ForumFloorAdapter extends BindingListAdapter {
    @Override
    public View createView(ViewGroup container) {
        return createFloorView(container);
    }

    @Override
    public void bindView(View view, Object item) {
        bindFloor((ForumFloorLayout)view, (ForumFloor) item);
    }

    public void bindFloor(ForumFloorLayout layout, ForumFloor floor) {
        layout.bindFloor(floor);
    }

    public ForumFloorLayout createFloorView(ViewGroup container) {
        return ForumFloorLayout_.create(container.getContext());
    }
}
