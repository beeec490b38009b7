/*
 * Pages through picture articles in a pull-to-refresh grid and opens a detail fragment when one is
 * tapped. onGridViewReady creates the adapter and starts the first load. Refresh and load-more
 * both go through loadArticles, which tracks the page number and hands results to PicListCallback
 * along with the refresh flag.
 */
package com.norvania.mobile.fragments.info;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.info.SummaryListAdapter;
import com.norvania.mobile.fragments.BaseGridFragment;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.server.api.InfoApi;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.TipBar;
import com.norvania.mobile.views.TipBar_;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.SystemService;

@EFragment(R.layout.fragment_grid_base)
public class InfoPicListFragment extends BaseGridFragment {

    @SystemService
    LayoutInflater layoutInflater;

    @FragmentArg("MOBILE_CHANNEL_KEY")
    String channelKey;

    SummaryListAdapter adapter;

    private InfoApi articleRequest;

    TipBar tipBar;

    /**
     * Current page, starting at 1; refresh resets it and load-more advances it.
     */
    private int page = 1;

    @ItemClick(R.id.grid_info_pic)
    void onArticleClick(ArticleSummary article) {
        if (article != null) {
            // The KEY_ID and KEY_TITLE set here are what the detail fragment later forwards to the
            // comment list.
            InfoPicDetailFragment_.newBuilder()
                    .arg("KEY_ID", article.id)
                    .arg("KEY_TITLE", article.title)
                    .build()
                    .addToActivity(getActivity());
        }
    }

    @Override
    protected void onErrorViewClick(View errorView) {
        // Uses adapter, so this works only after onGridViewReady; with items already shown, the
        // error is just hidden and nothing reloads.
        if (adapter.isEmpty()) {
            loadArticles(true);
        } else {
            hideError();
        }
    }

    @Override
    protected void onGridViewReady(final GridView pullGridView) {
        tipBar = TipBar_.create(getActivity());

        adapter = new SummaryListAdapter();
        pullGridView.setAdapter(adapter);

        loadArticles(true);
    }

    @Override
    protected void onRefresh(GridView view) {
        loadArticles(true);
    }

    @Override
    protected void onLoadMore(GridView view) {
        loadArticles(false);
    }

    private void loadArticles(boolean refresh) {
        // The page changes before the request is sent, whatever its outcome: refresh, load more,
        // load more asks for pages 1, 2 and 3.
        if (refresh)
            page = 1;
        else
            page++;

        // The full loading view appears only while the grid is empty; later pages load without it.
        if (adapter.isEmpty()) {
            showLoading(R.id.info_pic_grid_loading);
        }

        articleRequest = InfoApiClient.getApi();

        articleRequest.getArticleList("image", page, 20, PreferenceStore.getLastId(channelKey), new PicListCallback(this, this, refresh));
    }
}
