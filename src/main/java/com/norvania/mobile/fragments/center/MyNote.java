/*
 * Lists the notes the user has published; it is shown as the first tab of MyDynamic. Once the list
 * view is ready, the refresh layout is switched off, a CenterNoteAdapter is attached and one
 * request is sent. MyNoteCallback then fills the adapter and handles the loading and empty states.
 */
package com.norvania.mobile.fragments.center;

import android.widget.ListView;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.center.CenterNoteAdapter;
import com.norvania.mobile.fragments.BasePullListFragment;
import com.norvania.mobile.server.ApiClient;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * My published note list
 */
@EFragment(R.layout.fragment_my_note)
public class MyNote extends BasePullListFragment {

	CenterNoteAdapter adapter;

	@ViewById(R.id.txt_empty)
	TextView emptyView;

	@Override
	public void onListViewReady(ListView listView) {
		getRefreshLayout().setEnabled(false);
		adapter = new CenterNoteAdapter();
		listView.setAdapter(adapter);
		loadNotes();
	}

	void loadNotes() {
		showLoading(R.id.layout_loading);
		ApiClient.getService().getNotes(10, 0, new MyNoteCallback(this, this));
	}

	@Override
	protected void onRefresh(ListView listView) {

	}

	@Override
	protected void onLoadMore(ListView listView) {

	}
}
