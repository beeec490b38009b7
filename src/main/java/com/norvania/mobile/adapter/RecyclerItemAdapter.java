/*
 * Generic RecyclerView adapter over its own ArrayList. Subclasses create item views and bind them
 * by position, and the adapter wraps each view in a RecyclerHolder. Each change locks the list and
 * then calls notifyDataSetChanged, which redraws everything rather than just the changed rows.
 */
package com.norvania.mobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

abstract public class RecyclerItemAdapter<T, V extends View> extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private boolean notifyOnChange = true;
	private ArrayList<T> items;

	/**
	 * Makes the bare item view; onCreateViewHolder wraps it in a RecyclerHolder.
	 */
	protected abstract V createView(ViewGroup parent);

	/**
	 * Gets the position rather than the item, so subclasses look the item up with getItem.
	 */
	protected abstract void bindView(V view, int position);

	/**
	 * Returns null, after printing the stack trace, when the index is out of range.
	 */
	public T getItem(int i) {
		T it = null;
		try {
			it = this.items.get(i);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return it;
	}

	public void prepend(T item) {
		if (item != null) {
			insert(item, 0);
		}
	}

	/**
	 * Null items are ignored. An index outside 0..size makes ArrayList.add throw.
	 */
	public void insert(T item, int index) {
		if (item != null) {
			synchronized (this.items) {
				this.items.add(index, item);
			}
			if (notifyOnChange)
				notifyDataSetChanged();
		}
	}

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
	public void addAll(T... items) {
		if (items != null) {
			synchronized (this.items) {
				Collections.addAll(this.items, items);
			}
			if (notifyOnChange)
				notifyDataSetChanged();
		}
	}

	/**
	 * Removes only the first element equal to item; if none matches, the list is unchanged but the
	 * view is still notified.
	 */
	public void remove(T item) {
		if (item != null) {
			synchronized (this.items) {
				this.items.remove(item);
			}
			if (notifyOnChange)
				notifyDataSetChanged();
		}
	}

	/**
	 * Builds a new list with the given items first, then the old ones, and replaces the field. For
	 * example, [c] after prependAll([a, b]) becomes [a, b, c].
	 */
	public void prependAll(Collection<? extends T> items) {
		if (items != null) {
			synchronized (this.items) {
				ArrayList<T> list = new ArrayList<T>(items);
				list.addAll(this.items);
				this.items = list;
			}
			if (notifyOnChange)
				notifyDataSetChanged();
		}
	}

	public RecyclerItemAdapter() {
		items = new ArrayList<T>();
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because every holder's itemView comes from createView.
		@SuppressWarnings("unchecked")
		V view = (V) holder.itemView;
		bindView(view, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecyclerHolder(this, createView(parent));
	}

}
