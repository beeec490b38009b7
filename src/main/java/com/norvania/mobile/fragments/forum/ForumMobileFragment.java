/*
 * Shows mobile forum plates in a two-column grid: once the recycler view is ready it installs a
 * PlatesAdapter, layout manager and spacing decoration, then loadData shows loading in
 * recycler_contnet and requests the list with a callback bound to this fragment; the error view
 * retries the same request.
 */
package com.norvania.mobile.fragments.forum;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.forum.PlatesAdapter;
import com.norvania.mobile.fragments.BaseRecyclerFragment;
import com.norvania.mobile.fragments.SpaceItemDecoration;
import com.norvania.mobile.server.ApiClient;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.layout_recycler)
public class ForumMobileFragment extends BaseRecyclerFragment {

  PlatesAdapter adapter;

  private void loadData() {
    showLoading(R.id.recycler_contnet);
    // The same arguments 50 and 0 are sent on every load, so a retry repeats the first request
    // exactly.
    ApiClient.getService().getMobiles(50, 0, new ForumMobileListCallback(this, this));
  }

  @Override
  protected void onRecyclerViewReady(RecyclerView recyclerView) {
    adapter = new PlatesAdapter();
    recyclerView.setAdapter(adapter);
    // A span count of 2 lays the plates out in two columns.
    recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 2));
    recyclerView.addItemDecoration(new SpaceItemDecoration(this, this.getActivity(), R.dimen.plates_item_space));
    loadData();
  }

  @Override
  protected void onErrorViewClick(View errorView) {
    loadData();
  }
}
