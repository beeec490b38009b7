/*
 * Shows a video's comments in a list. setupViews reads KEY_ID, sets the adapter and
 * CommentScrollListener, then loadComments shows the loading view and requests the comments, which
 * CommentCallback puts into the adapter or turns into the error view. Clicking the error view
 * calls loadComments again with the stored id. The atTop flag kept by the scroll listener answers
 * isScrollable.
 */
package com.norvania.mobile.fragments.info.video;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.info.CommentListAdapter;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.views.Scrollable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 视频评论的Fragment
 */
@EFragment(R.layout.layout_list)
public class ArticleVideoCommentFragment extends BaseFragment implements Scrollable {
    @ViewById(R.id.list_view) ListView listView;

    /**
     * Read from the KEY_ID argument in setupViews. loadComments and retry reuse it.
     */
    public String articleId;
    /**
     * Null until setupViews; CommentCallback clears and refills it.
     */
    CommentListAdapter adapter;
    /**
     * Starts false until CommentScrollListener reports the first scroll.
     */
    boolean atTop;

    private void loadComments() {
        showLoadingDefault();
        // Every call passes the same fixed values 1 and 20, so a retry repeats the same request.
        InfoApiClient.getApi().getArticleCommentList(articleId, 1, 20, new CommentCallback(this, this));
    }

    private AbsListView.OnScrollListener createScrollListener() {
        return new CommentScrollListener(this);
    }

    @Override
    protected void onErrorViewClick(View v) {
        // The retry shows the loading view again before the new request.
        this.loadComments();
    }

    @AfterViews
    protected void setupViews() {
        Bundle arguments = getArguments();
        articleId = arguments.getString("KEY_ID");

        adapter = new CommentListAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(createScrollListener());

        // Called after the adapter is set so the callback always has one to fill.
        loadComments();
    }

    @Override
    public boolean isScrollable() {
        return atTop;
    }
}
