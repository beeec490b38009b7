/*
 * List adapter for NoteBean rows. Each row is a generated CenterNoteHolder that shares one click
 * listener, and bindNote stores the note in the row's R.id.item tag so that NoteClickListener can
 * find it.
 */
package com.norvania.mobile.adapter.center;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.center.holder.CenterNoteHolder;
import com.norvania.mobile.adapter.center.holder.CenterNoteHolder_;
import com.norvania.mobile.models.NoteBean;

public class CenterNoteAdapter extends BindingListAdapter {

	/**
	 * One listener instance is shared by all rows; it tells them apart by the tag on the clicked
	 * view.
	 */
	private View.OnClickListener clickListener = createClickListener();

	private View.OnClickListener createClickListener() {
		return new NoteClickListener(this);
	}

	@Override
	public View createView(ViewGroup parent) {
		return createNoteHolder(parent);
	}

	@Override
	public void bindView(View view, Object item) {
		// The raw BindingListAdapter type passes View and Object, so the cast here assumes every
		// item is a NoteBean.
		bindNote((CenterNoteHolder) view, (NoteBean) item);
	}

	public void bindNote(CenterNoteHolder v, NoteBean t) {
		v.bind(t);
		// The click listener reads this tag, so it must be set on every bind, including reused
		// rows.
		v.setTag(R.id.item, t);
	}

	public CenterNoteHolder createNoteHolder(ViewGroup parentView) {
		CenterNoteHolder cv = CenterNoteHolder_.create(parentView.getContext());
		cv.setOnClickListener(clickListener);
		return cv;
	}

}
