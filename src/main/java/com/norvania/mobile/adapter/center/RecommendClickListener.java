package com.norvania.mobile.adapter.center;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {

	final RecommendAdapter adapter;
	final RecommendViewHolder holder;
	final int viewType;

	RecommendClickListener(RecommendAdapter adapter, RecommendViewHolder holder, int viewType) {
		this.adapter = adapter;
		this.holder = holder;
		this.viewType = viewType;
	}

	@Override
	public void onClick(View v) {
		// The holder's current position: the value given at creation is the view type.
		adapter.listener.onItemClick(holder.itemView, holder.getAdapterPosition());
	}

}
