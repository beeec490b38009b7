/*
 * Lists forum threads under a header layout: when the list view is ready it installs a
 * ForumThreadAdapter and the header, then loadData stops the header, shows loading in list_layout
 * and issues three requests, one for the elite list and two for elite ads. The header runs between
 * onResume and onPause.
 */
package com.norvania.mobile.fragments.forum;

import android.view.View;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.forum.ForumThreadAdapter;
import com.norvania.mobile.fragments.BaseListFragment;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.views.ForumEliteHeaderLayout;
import com.norvania.mobile.views.ForumEliteHeaderLayout_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.layout_list)
public class ForumEliteFragment extends BaseListFragment {

  ForumThreadAdapter adapter;

  ForumEliteHeaderLayout headerLayout;

  @Override
  protected void onErrorViewClick(View errorView) {
    // Retrying from the error view repeats the whole load, including both ad requests.
    loadData();
  }

  @Override
  protected void onListViewReady(ListView listView) {
    adapter = new ForumThreadAdapter();
    headerLayout = ForumEliteHeaderLayout_.build(this.getActivity());
    // The header is added before setAdapter, which older ListView versions require.
    listView.addHeaderView(headerLayout);
    listView.setAdapter(adapter);
    loadData();
  }

  protected void loadData() {
    // loadData never restarts the header itself; only onResume calls start.
    headerLayout.stop();
    showLoading(R.id.list_layout);
    // The three requests go out back to back without waiting, so their callbacks may arrive in any
    // order.
    ApiClient.getService().getElites("recommend", new ForumEliteListCallback(this, this));
    ApiClient.getService().getEliteAD("rectop", new ForumEliteSetPagersCallback(this, this));
    ApiClient.getService().getEliteAD("recmiddle", new ForumEliteAdRowCallback(this, this));
  }

  @Override
  public void onPause() {
    super.onPause();
    headerLayout.stop();
  }

  @Override
  public void onResume() {
    super.onResume();
    headerLayout.start();
  }
}
