/*
 * Lists the articles of one channel with pull-to-refresh and paging. loadArticles requests 20
 * items per page, restarting at page 1 on refresh and moving one page ahead on load-more, and it
 * sends the channel's stored last id. Only the "top" channel gets a banner header, which is
 * reloaded on refresh and paused or resumed along with the fragment. Tapping an item opens
 * InfoArticleFragment with the summary's fields as arguments.
 */
package com.norvania.mobile.fragments.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.info.ArticleListAdapter;
import com.norvania.mobile.fragments.BasePullListFragment;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.InfoArticleHeaderLayout;
import com.norvania.mobile.views.InfoArticleHeaderLayout_;
import com.norvania.mobile.views.TipBar;
import com.norvania.mobile.views.TipBar_;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.SystemService;

/**
 * 资讯列表
 */
@EFragment(R.layout.fragment_info_article_list)
public class InfoArticlePullListFragment extends BasePullListFragment {

    @SystemService
    LayoutInflater inflater;

    @FragmentArg("MOBILE_CHANNEL_KEY")
    String channel;

    ArticleListAdapter adapter;

    InfoArticleHeaderLayout headerLayout;
    TipBar tipBar;

    private int pageIndex;

    private void loadArticles(final boolean isRefresh) {
        if (isRefresh) {
            // Example: a refresh sets page 1, and two load-mores after it request pages 2 and 3.
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        // The loading view covers the list only while it has no items, so a refresh keeps existing
        // rows visible.
        if (adapter.isEmpty()) {
            showLoading(R.id.pull_list);
        }

        // A null or empty stored id is sent as an empty string.
        String lastId = PreferenceStore.getLastId(channel);
        InfoApiClient.getApi().getArticleList(
                channel, pageIndex, 20, TextUtils.isEmpty(lastId) ? "" : lastId, 
                new ArticleListCallback(this, this, isRefresh));
    }

    private void loadBanner() {
        if (headerLayout != null) {
            // The header is paused before its banner list is requested again.
            headerLayout.pause();
        }
        InfoApiClient.getApi().getArticleBanner(new BannerListCallback(this, this));
    }

    @Override
    protected void onErrorViewClick(View v) {
        refreshData();
    }

    @Override
    protected void onListViewReady(ListView listView) {
        tipBar = TipBar_.create(getActivity());

        adapter = new ArticleListAdapter();
        if (channel.equals("top")) {
            headerLayout = InfoArticleHeaderLayout_.create(getActivity());
            listView.addHeaderView(headerLayout);
        }
        listView.setAdapter(adapter);

        refreshData();
    }

    @ItemClick(R.id.list)
    void onArticleClick(ArticleSummary summary) {
        // The article screen reads only KEY_ID, but it passes all these arguments on to the
        // comment list, which shows KEY_TITLE as its title.
        InfoArticleFragment_.newBuilder().arg("KEY_ID", summary.id)
                .arg("KEY_TITLE", summary.title)
                .arg("KEY_SHORT_TITLE", summary.shortTitle)
                .arg("KEY_RELEASE_TIME", summary.releaseTime)
                .arg("KEY_SOURCE", summary.source).build().addToActivity(getActivity());
    }

    @Override
    protected void onRefresh(ListView listView) {
        loadArticles(true);
        if (headerLayout != null) {
            loadBanner();
        }
    }

    @Override
    protected void onLoadMore(ListView listView) {
        loadArticles(false);
    }

    public void refreshData() {
        // When rows are already present, only the error view is hidden and the articles are not
        // fetched again; the banner still is.
        if (adapter.isEmpty()) {
            loadArticles(true);
        } else {
            hideError();
        }
        if (headerLayout != null) {
            loadBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (headerLayout != null) {
            headerLayout.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (headerLayout != null) {
            headerLayout.resume();
        }
    }

}
