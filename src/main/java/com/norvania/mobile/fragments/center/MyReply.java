/*
 * Lists the user's published replies as the second tab of MyDynamic, reusing the fragment_my_note
 * layout. When the list view is ready, it turns off the refresh layout, attaches a
 * CenterReplyAdapter and asks for replies. A refresh sends the same request, and each request is
 * given a new MyReplyCallback.
 */
package com.norvania.mobile.fragments.center;

import android.widget.ListView;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.center.CenterReplyAdapter;
import com.norvania.mobile.fragments.BasePullListFragment;
import com.norvania.mobile.server.ApiClient;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * My published reply list
 */
@EFragment(R.layout.fragment_my_note)
public class MyReply
		extends BasePullListFragment
{

	CenterReplyAdapter adapter;

	@ViewById(R.id.txt_empty)
	TextView emptyView;

	@Override
	protected void onListViewReady(ListView listView) {
		getRefreshLayout().setEnabled(false);
		adapter = new CenterReplyAdapter();
		listView.setAdapter(adapter);
		loadReplies();
	}

	void loadReplies() {
		showLoading(R.id.layout_loading);
		ApiClient.getService().getReplies(10, 0, new MyReplyCallback(this, this));
	}

	@Override
	protected void onRefresh(ListView listView) {
		loadReplies();
	}

	@Override
	protected void onLoadMore(ListView listView) {

	}
}
