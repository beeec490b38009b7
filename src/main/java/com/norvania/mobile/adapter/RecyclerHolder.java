/*
 * RecyclerView holder that wraps a view made by RecyclerItemAdapter.createView and keeps a
 * reference to the adapter that made it.
 */
package com.norvania.mobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecyclerHolder extends RecyclerView.ViewHolder {
	final RecyclerItemAdapter owner;

	RecyclerHolder(RecyclerItemAdapter adapter, View view) {
		super(view);
		this.owner = adapter;
	}

}
