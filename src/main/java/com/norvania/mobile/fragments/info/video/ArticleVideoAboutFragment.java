/*
 * Shows the articles related to a video in a grid. Once views are bound, setupViews creates the
 * adapter, attaches AboutScrollListener and requests the list for the KEY_ID argument, which
 * AboutCallback then puts into the adapter. A clicked item opens InfoVideoActivity for that
 * article, and the atTop flag kept by the scroll listener answers isScrollable.
 */
package com.norvania.mobile.fragments.info.video;

import android.widget.AbsListView;
import android.widget.GridView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.InfoVideoActivity_;
import com.norvania.mobile.adapter.info.VideoListAdapter;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.views.Scrollable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 相关文章的Fragment
 */
@EFragment(R.layout.layout_grid)
public class ArticleVideoAboutFragment extends BaseFragment implements Scrollable {
    @ViewById(R.id.grid_view) GridView gridView;
    /**
     * Null until setupViews runs; AboutCallback writes into it directly.
     */
    VideoListAdapter adapter;

    /**
     * Starts false, so isScrollable reports false until the first scroll event.
     */
    boolean atTop;

    private void loadVideoAbout() {
        // Expects the fragment to be created with an arguments bundle holding KEY_ID.
        String videoId = getArguments().getString("KEY_ID");
        InfoApiClient.getApi().getVideoAbout(videoId,  new AboutCallback(this, this));
    }

    private AbsListView.OnScrollListener createScrollListener() {
        return new AboutScrollListener(this);
    }

    @ItemClick(R.id.grid_view)
    void openArticle(ArticleSummary article) {
        // Passes the article's id and title under the same KEY_ID and KEY_TITLE keys, so the new
        // screen can load its own data.
        InfoVideoActivity_.builder(getActivity())
                .extra("KEY_ID", article.id)
                .extra("KEY_TITLE", article.title)
                .start();
    }

    @AfterViews
    protected void setupViews() {
        adapter = new VideoListAdapter(6);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(createScrollListener());
        // The request starts only after the adapter exists, so the callback always has an adapter
        // to fill.
        loadVideoAbout();
    }

    @Override
    public boolean isScrollable() {
        return atTop;
    }
}
