/*
 * Pages through video articles in a pull-to-refresh grid and starts InfoVideoActivity_ for a
 * tapped item. It follows the same flow as the picture list: onGridViewReady creates the adapter
 * and loads page 1, refresh and load-more go through loadArticles, and VideoListCallback receives
 * the results with the refresh flag.
 */
package com.norvania.mobile.fragments.info;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.InfoVideoActivity_;
import com.norvania.mobile.adapter.info.VideoListAdapter;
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

@EFragment(R.layout.fragment_video_list)
public class InfoVideoListFragment extends BaseGridFragment {

    @SystemService
    LayoutInflater layoutInflater;

    @FragmentArg("MOBILE_CHANNEL_KEY")
    String channelKey;

    VideoListAdapter adapter;

    TipBar tipBar;

    private InfoApi articleRequest;

    private int page = 1;

    /**
     * 点击列表中的项,启动详情页面.
     *
     * @param article 点击的实体
     */
    @ItemClick(R.id.grid_info_pic)
    void onArticleClick(ArticleSummary article) {
        if (article != null) {

            // Opens an activity rather than adding a fragment, passing id and title as intent
            // extras.
            InfoVideoActivity_.builder(getActivity())
                    .extra("KEY_ID", article.id)
                    .extra("KEY_TITLE", article.title)
                    .start();

        }
    }

    @Override
    protected void onErrorViewClick(View errorView) {
        // The base handler runs first; then an empty grid reloads from page 1, while a filled one
        // only hides the error.
        super.onErrorViewClick(errorView);
        if (adapter.isEmpty()) {
            loadArticles(true);
        } else {
            hideError();
        }
    }

    @Override
    protected void onGridViewReady(GridView pullGridView) {
        tipBar = TipBar_.create(getActivity());

        adapter = new VideoListAdapter();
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
        // The page moves before the request, so repeated load-more after a refresh asks for pages
        // 2, 3 and so on, even if one of them fails.
        if (refresh)
            page = 1;
        else
            page++;

        // Needs adapter, so loads can begin only after onGridViewReady; the loading view shows
        // only for an empty grid.
        if (adapter.isEmpty()) {
            showLoading(R.id.info_pic_grid_loading);
        }

        articleRequest = InfoApiClient.getApi();

        articleRequest.getArticleList("video", page, 20, PreferenceStore.getLastId(channelKey), new VideoListCallback(this, this, refresh));
    }
}
