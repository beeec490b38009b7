/*
 * Recycler adapter for Forum items. Each ItemPlatesLayout row gets the one shared
 * PlatesClickListener when created. On each bind the row stores the item at its position as the
 * tag_data tag, then the layout fills itself from that item, and the listener reads the tag to
 * open the tapped forum's detail screen.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.RecyclerItemAdapter;
import com.norvania.mobile.adapter.forum.holder.ItemPlatesLayout;
import com.norvania.mobile.adapter.forum.holder.ItemPlatesLayout_;
import com.norvania.mobile.models.forum.Forum;

public class PlatesAdapter extends RecyclerItemAdapter {
    private View.OnClickListener clickListener = createClickListener();

    private View.OnClickListener createClickListener() {
        return new PlatesClickListener(this);
    }

    @Override
    public View createView(ViewGroup container) {
        return createPlatesView(container);
    }

    @Override
    protected void bindView(View view, int position) {
        bindPlates((ItemPlatesLayout) view, position);
    }

    protected void bindPlates(ItemPlatesLayout layout, int position) {
        // Set on every bind because rows are reused for other positions.
        layout.setTag(R.id.tag_data, getItem(position));
        layout.bindForum((Forum) getItem(position));
    }

    public ItemPlatesLayout createPlatesView(ViewGroup container) {
        ItemPlatesLayout platesLayout = ItemPlatesLayout_.create(container.getContext());
        platesLayout.setOnClickListener(clickListener);
        return platesLayout;
    }


}
