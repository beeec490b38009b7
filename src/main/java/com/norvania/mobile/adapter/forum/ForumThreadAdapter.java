/*
 * List adapter that shows ForumFloor items in ForumThreadLayout rows. Each row is created through
 * ForumThreadLayout_ so its views are wired, gets the one shared ThreadClickListener, and is
 * filled by the layout's bindThread on each bind. That listener opens a theme detail screen using
 * the ForumFloor it reads from the row's tag_data tag.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.forum.holder.ForumThreadLayout;
import com.norvania.mobile.adapter.forum.holder.ForumThreadLayout_;
import com.norvania.mobile.models.forum.ForumFloor;

public class ForumThreadAdapter extends BindingListAdapter {
    private View.OnClickListener clickListener = createClickListener();

    private View.OnClickListener createClickListener() {
        return new ThreadClickListener(this);
    }

    @Override
    public View createView(ViewGroup container) {
        return createFloorView(container);
    }

    @Override
    public void bindView(View view, Object item) {
        bindFloor((ForumThreadLayout) view, (ForumFloor) item);
    }

    public void bindFloor(ForumThreadLayout layout, ForumFloor floor) {
        layout.bindThread(floor);
    }

    public ForumThreadLayout createFloorView(ViewGroup container) {
        ForumThreadLayout threadLayout = ForumThreadLayout_.create(container.getContext());
        threadLayout.setOnClickListener(clickListener);
        return threadLayout;
    }

}
