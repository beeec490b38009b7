/*
 * Base list adapter that holds its items in its own ArrayList. Changes lock on that list, then
 * notify the view unless notifyOnChange is off. Subclasses only supply getView.
 */
package com.norvania.mobile.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

abstract public class ItemListAdapter<T> extends BaseAdapter {
	/**
	 * Starts true and nothing here changes it, so every change notifies the view.
	 */
	private boolean notifyOnChange = true;
	private ArrayList<T> items;

	public ItemListAdapter() {
		items = new ArrayList<T>();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	/**
	 * An out-of-range index prints the stack trace and returns null instead of throwing, so
	 * callers must handle a null item.
	 */
	@Override
	public T getItem(int i) {
		T it = null;
		try {
			it = this.items.get(i);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return it;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	public void clear() {
		synchronized (this.items) {
			this.items.clear();
		}
		if (notifyOnChange)
			notifyDataSetChanged();
	}

	/**
	 * A null collection is ignored. Otherwise the contents are replaced in place: the old items
	 * are cleared and the new ones copied in.
	 */
	public void setItems(Collection<? extends T> items) {
		if (items != null) {
			synchronized (this.items) {
				this.items.clear();
				this.items.addAll(items);
			}
			if (notifyOnChange)
				notifyDataSetChanged();
		}
	}

	@SuppressWarnings("unchecked")
	public void setItems(T... items) {
		if (items != null) {
			synchronized (this.items) {
				this.items.clear();
				Collections.addAll(this.items, items);
			}
			if (notifyOnChange)
				notifyDataSetChanged();
		}
	}

	/**
	 * Adds the given items after the current ones; a null collection is ignored.
	 */
	public void appendItems(Collection<? extends T> items) {
		if (items != null) {
			synchronized (this.items) {
				if (items != null)
					this.items.addAll(items);
			}
			if (notifyOnChange)
				notifyDataSetChanged();
		}
	}

}
