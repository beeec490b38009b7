/*
 * Shared list adapter that reuses the recycled row view if one is given, otherwise makes a new one
 * with createView, then fills it with bindView for that row's item.
 */
package com.norvania.mobile.adapter;

import android.view.View;
import android.view.ViewGroup;

abstract public class BindingListAdapter<T, V extends View> extends
		ItemListAdapter<T> {

	abstract public V createView(ViewGroup parent);

	abstract public void bindView(V view, T item);

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		V v = null;
		if (convertView != null) {
			v = (V) convertView;
		}
		if (v == null)
			v = createView(parent);

		// Every call rebinds the row, whether it is new or reused.
		bindView(v, getItem(position));

		return v;
	}
}
