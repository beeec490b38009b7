/*
 * Handles a tap on a share item by passing the item's id and the view to onShareItemClick, then
 * dismissing the panel if a listener is set.
 */
package com.norvania.mobile.views;

import android.view.View;

import com.norvania.mobile.R;

class MoreForumDetailItemClickListener implements View.OnClickListener {
    final MoreForumDetailLayout layout;

    MoreForumDetailItemClickListener(MoreForumDetailLayout detailLayout) {
        this.layout = detailLayout;
    }

    @Override
    public void onClick(View view) {
        // ShareItemAdapter.bindItem puts the item under tag_bean; a view without it yields null,
        // and reading id then throws.
        MoreForumDetailLayout.ShareItems shareItem = (MoreForumDetailLayout.ShareItems) view.getTag(R.id.tag_bean);
        this.layout.onShareItemClick(shareItem.id, view);
        if (this.layout.dismissListener != null)
            this.layout.dismissListener.onClick(view);
    }
}
