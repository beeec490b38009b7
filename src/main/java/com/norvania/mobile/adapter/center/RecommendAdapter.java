/*
 * RecyclerView adapter for recommended-app items. Each row is inflated and its title and icon
 * views are stored in a RecommendViewHolder. Binding loads the thumbnail, sets the title and tags
 * the row with its bean. Clicks go to an OnItemClickListener with the row's current position.
 */
package com.norvania.mobile.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.RecommendAppBean;
import com.norvania.mobile.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {
	private List<RecommendAppBean> items;

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Only holders created after this is set get a click handler, so it must be set before the
	 * list is first drawn.
	 */
	OnItemClickListener listener;

	public RecommendAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		items = new ArrayList<RecommendAppBean>();
	}

	public RecommendViewHolder createItemHolder(ViewGroup parent,
			final int viewType) {
		// Passing the parent with attachToRoot false keeps the layout parameters from the row
		// layout without adding the row to the parent yet.
		View v = inflater.inflate(R.layout.item_center_recommend, parent, false);
		final RecommendViewHolder holder = new RecommendViewHolder(v);

		holder.title = (TextView) v.findViewById(R.id.tv_item_name);
		holder.icon = (ImageView) v.findViewById(R.id.iv_item_icon);

		// Without a listener, rows get no click handler at all.
		if (listener != null) {
			holder.itemView.setOnClickListener(new RecommendClickListener(this, holder, viewType));
		}

		return holder;
	}

	public void setListener(OnItemClickListener l) {
		listener = l;
	}

	/**
	 * A null bean leaves the holder showing whatever it was last bound to.
	 */
	public void bindHolder(final RecommendViewHolder holder, int position) {
		RecommendAppBean bean = items.get(position);
		if (bean != null) {
			ImageLoader.displayImage(items.get(position).thumb, holder.icon);
			holder.title.setText(items.get(position).title);
			
			// Tags the row with its bean, the same way as the other center adapters.
			holder.itemView.setTag(R.id.item, bean);
		}
	}

	/**
	 * Copies into the adapter's own list, so later changes to the caller's list do not show up.
	 */
	public void setItems(ArrayList<RecommendAppBean> items) {
		this.items.clear();
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((RecommendViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}
	
}
