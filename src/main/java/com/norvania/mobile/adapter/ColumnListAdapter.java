/*
 * List adapter for Column rows that keeps its own selection and show-last flags. getView creates
 * or reuses one ColumnHolder per row view, stored as the view's tag, and the holder reads these
 * flags when it binds a row.
 */
package com.norvania.mobile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvania.mobile.R;
import com.norvania.mobile.models.Column;

import java.util.ArrayList;
import java.util.List;

public class ColumnListAdapter extends BaseAdapter {

	/**
	 * If false, the last row is drawn blank. Changing this does not refresh the list; the next
	 * redraw picks it up.
	 */
	boolean showLast = true;
	/**
	 * -1 means no row is selected.
	 */
	int selectedPosition = -1;

	List<Column> items;

	public Column getColumn(int pos) {
		return items.get(pos);
	}

	public ColumnListAdapter() {
		items = new ArrayList<Column>();
	}

	public List<Column> getItems() {
		return items;
	}

	public void addItem(Column column) {
		items.add(column);
		notifyDataSetChanged();
	}

	public void setItems(List<Column> items) {
		// Keeps the caller's list, so changes the caller makes later show up here after the next
		// refresh.
		this.items = items;
		notifyDataSetChanged();
	}

	public void setShowLast(boolean b) {
		showLast = b;
	}

	/**
	 * Removes the row at selectedPosition, resets the selection to none and refreshes.
	 */
	public void removeSelected() {
		items.remove(selectedPosition);
		selectedPosition = -1;

		notifyDataSetChanged();
	}

	public void setSelectedPosition(int i) {
		selectedPosition = i;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return getColumn(i);
	}

	@Override
	public long getItemId(int i) {
		// A row's id is its current position, so ids shift when rows are removed.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ColumnHolder holder = null;
		View ret = null;

		// A new view gets a ColumnHolder stored as its tag. A recycled view reuses the holder in
		// its tag, so only views made here can be recycled.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			ret = inflater.inflate(R.layout.column_list_item, null);
			holder = new ColumnHolder(this, ret);
			ret.setTag(holder);
		} else {
			ret = convertView;
			holder = (ColumnHolder) convertView.getTag();
		}

		holder.bind(getColumn(position), position);

		return ret;
	}
}
