package com.norvania.mobile.adapter.center;

import android.view.View;

public interface OnItemClickListener {
	/**
	 * Called when an item view is clicked.
	 */
	void onItemClick(View view, int position);
}
