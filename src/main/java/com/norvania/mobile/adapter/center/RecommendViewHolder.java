/*
 * Holds the title and icon views of a recommended-app row; RecommendAdapter fills these fields
 * after inflating the row.
 */
package com.norvania.mobile.adapter.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RecommendViewHolder extends RecyclerView.ViewHolder{
	TextView title;
	ImageView icon;
	
	public RecommendViewHolder(View v) {
		super(v);
	}

}
