/*
 * Shows Column titles as list rows on top of SelectableListAdapter's selection and move state.
 * Each call inflates a fresh row and then applies rules in order: row 0 is disabled and tinted
 * light blue, and a just-moved, hidden-last or selected row is shown blank and selected.
 */
package com.norvania.mobile.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.Column;

import java.util.ArrayList;

public class ColumnAdapter extends SelectableListAdapter<Column> {

	public ColumnAdapter() {
		super();
		items = new ArrayList<Column>();
	}

	/**
	 * Finds the column text inside the parent, if it has one, and marks it selected and disabled.
	 */
	@Override
	public void styleView(ViewGroup parent) {
		TextView t = (TextView) parent.findViewById(R.id.column_text);

		if (t != null) {
			t.setSelected(true);
			t.setEnabled(false);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View ret = inflater.inflate(R.layout.column_list_item, null);

		TextView t = (TextView) ret.findViewById(R.id.column_text);
		Column c = getItem(position);

		if (c != null) {
			t.setText(c.title);

			// Row 0 keeps its title but can't be clicked, and gets a transparent background with
			// light blue text.
			if (position == 0) {
				t.setEnabled(false);
				t.setBackgroundColor(Color.TRANSPARENT);
				t.setTextColor(parent.getContext().getResources()
						.getColor(R.color.light_blue));
			}

			// Right after moveItem, the first time the target row is drawn it shows blank and
			// selected, then pendingMove is cleared. A frozen adapter skips this and keeps
			// pendingMove set.
			if (pendingMove && position == movedTo && frozen == false) {
				t.setText("");
				t.setSelected(true);
				t.setEnabled(true);
				pendingMove = false;
			}

			// With showLast off, the final row is drawn as an empty selected slot.
			if (!showLast && position == getCount() - 1) {
				t.setText("");
				t.setSelected(true);
				t.setEnabled(true);
			}

			if (selectedPosition == position) {
				t.setText("");
				t.setSelected(true);
			}

		}
		return ret;
	}
}
