package com.norvania.mobile.views;

import android.view.View;

/**
 * Forwards a tap on a header page to the owning layout's onItemClick through the adapter's layout
 * reference, passing the view with its tagged floor.
 */
class ForumEliteHeaderClickListener implements View.OnClickListener {
    final ForumEliteHeaderAdapter adapter;

    ForumEliteHeaderClickListener(ForumEliteHeaderAdapter headerAdapter) {
        this.adapter = headerAdapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.layout.onItemClick(view);
    }
}
