/*
 * Click handler for note rows: it reads the NoteBean from the view's R.id.item tag and opens
 * ThemeDetailActivity with the note's tid as the THEME_ID extra.
 */
package com.norvania.mobile.adapter.center;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.models.NoteBean;
import com.norvania.mobile.utils.ToastManager;

class NoteClickListener implements View.OnClickListener {

	final CenterNoteAdapter owner;

	NoteClickListener(CenterNoteAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NoteBean t;
		// If the tag is missing or the start fails, the exception is caught and a toast shows a
		// fixed message plus the exception message.
		try {
			t = (NoteBean) v.getTag(R.id.item);
			ThemeDetailActivity_.intentBuilder(v.getContext())
					.extra("THEME_ID", String.valueOf(t.tid)).start();
		} catch (Exception e) {
			ToastManager.getInstance().showToast(
					"帖子、主题为null\n" + e.getMessage());
		}

	}
}
