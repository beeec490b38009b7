/*
 * A recycler adapter for the share grid. Each created view is a ShareItemView from
 * ShareItemViewFactory with the current click listener attached. Binding fills its icon and title
 * from the ShareItems at that position and tags the view with that item for the click handler.
 */
package com.norvania.mobile.views;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.RecyclerItemAdapter;

public class ShareItemAdapter extends RecyclerItemAdapter {
    private View.OnClickListener clickListener;

    @Override
    protected View createView(ViewGroup viewGroup) {
        return createItemView(viewGroup);
    }

    /**
     * Only views created after this call get the listener, because it is attached in
     * createItemView and not in bindItem.
     */
    public void setItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void bindView(View view, int position) {
        bindItem((ShareItemView) view, position);
    }

    protected void bindItem(ShareItemView itemView, int position) {
        MoreForumDetailLayout.ShareItems shareItem = (MoreForumDetailLayout.ShareItems) getItem(position);
        itemView.iconView.setImageResource(shareItem.iconResId);
        itemView.titleView.setText(shareItem.value);
        // The tag moves with each rebind, so a recycled view always carries the item it currently
        // shows.
        itemView.setTag(R.id.tag_bean, shareItem);
    }

    protected ShareItemView createItemView(ViewGroup viewGroup) {
        ShareItemView itemView = ShareItemViewFactory.build(viewGroup.getContext());
        itemView.setOnClickListener(this.clickListener);
        return itemView;
    }
}
