/*
 * Keeps the title view of one column row and draws a Column into it. It reads showLast,
 * selectedPosition and items straight from the owning ColumnListAdapter.
 */
package com.norvania.mobile.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.Column;

class ColumnHolder {

	final ColumnListAdapter owner;
	TextView titleView;

	public ColumnHolder(ColumnListAdapter owner, View v) {
		this.owner = owner;

		titleView = (TextView) v.findViewById(R.id.column_text);
	}

	/**
	 * If showLast is off, the last row shows blank and selected. The selected row does the same.
	 * Every other row shows its title, unselected. A null column leaves the view unchanged.
	 */
	public void bind(Column c, int i) {
		if (c != null) {
			if (!owner.showLast && i == owner.items.size() - 1) {
				titleView.setText("");
				titleView.setSelected(true);
			} else if (owner.selectedPosition == i) {
				titleView.setText("");
				titleView.setSelected(true);
			} else {
				titleView.setText(c.title);
				titleView.setSelected(false);
			}
		}
	}

}
