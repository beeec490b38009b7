/*
 * Completes the request made by MyNote.loadNotes. An error shows the error state in
 * layout_loading, and results are appended to the adapter.
 */
package com.norvania.mobile.fragments.center;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.models.NoteBean;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

import java.util.List;

class MyNoteCallback extends ApiCallback<List<NoteBean>> {

	final MyNote owner;

	MyNoteCallback(MyNote owner, Fragment fragment) {
		super(fragment);
		this.owner = owner;
	}

	@Override
	public void onError(RestError error) {
		owner.showError(R.id.layout_loading);
	}

	@Override
	public void onSuccess(List<NoteBean> response) {
		owner.hideLoading();
		owner.adapter.appendItems(response);
		// The count is taken after appending, so the empty view appears only if the adapter held
		// nothing before. For example, 0 items held plus 0 returned shows it.
		if (owner.adapter.getCount() == 0) {
			owner.emptyView.setVisibility(View.VISIBLE);
		}
	}
}
