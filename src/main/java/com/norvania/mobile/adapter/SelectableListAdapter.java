/*
 * Base adapter for rows that can be selected, moved, added and removed, and that tracks whether
 * the list has changed. Subclasses must assign items, since it starts null, and they draw rows
 * using selectedPosition, showLast, pendingMove, movedTo and frozen.
 */
package com.norvania.mobile.adapter;

import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

abstract public class SelectableListAdapter<T> extends BaseAdapter {

	protected List<T> items;
	/**
	 * Target index of the latest moveItem; subclasses use it with pendingMove to draw the moved
	 * row.
	 */
	protected int movedTo;
	protected boolean frozen = false;
	/**
	 * Set when a move, add or remove changes the list; setItems leaves it as it is.
	 */
	protected boolean dirty = false;
	protected boolean showLast = true;
	protected int selectedPosition = -1;
	protected boolean pendingMove = false;

	abstract public void styleView(ViewGroup parent);

	public List<T> getItems() {
		return items;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	/**
	 * Inserts a copy at the target, then removes the original. For example, in [A, B, C, D],
	 * moving from 1 to 2 adds B at 3, giving [A, B, C, B, D], then removes index 1, giving [A, C,
	 * B, D]. Moving from 2 to 0 adds C at 0, then removes index 3, giving [C, A, B, D].
	 */
	public void moveItem(int from, int to) {
		movedTo = to;
		T item = getItem(from);
		if (item != null) {
			if (from < to) {
				items.add(to + 1, item);
				items.remove(from);
			} else {
				items.add(to, item);
				items.remove(from + 1);
			}
			pendingMove = true;
			dirty = true;

			notifyDataSetChanged();
		}
	}

	public void addItem(T item) {
		items.add(item);
		dirty = true;

		notifyDataSetChanged();
	}

	/**
	 * Keeps the caller's list rather than a copy.
	 */
	public void setItems(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setFrozen(boolean b) {
		frozen = b;
	}

	/**
	 * Removes the row at selectedPosition, clears the selection, marks the list dirty and
	 * refreshes.
	 */
	public void removeSelected() {
		items.remove(selectedPosition);
		selectedPosition = -1;
		dirty = true;

		notifyDataSetChanged();
	}

	public void setShowLast(boolean b) {
		showLast = b;
	}

	public boolean isDirty() {
		return dirty;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

}
