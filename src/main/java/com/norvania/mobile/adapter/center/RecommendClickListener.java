package com.norvania.mobile.adapter.center;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {

	final RecommendAdapter adapter;
	final RecommendViewHolder holder;
	final int position;

	RecommendClickListener(RecommendAdapter recommendAdapter, RecommendViewHolder recommendViewHolder, int i) {
		adapter = recommendAdapter;
		holder = recommendViewHolder;
		position = i;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onItemClick(holder.itemView, position);
	}

}
