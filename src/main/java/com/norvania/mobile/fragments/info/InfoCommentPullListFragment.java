/*
 * Pages through an article's comments, 20 per request, restarting at page 1 on refresh and moving
 * one page ahead on load-more. The article id and title come from the arguments the article screen
 * passes on. While created, the fragment listens for RefreshEvent and reloads from page 1 when one
 * arrives.
 */
package com.norvania.mobile.fragments.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.info.CommentListAdapter;
import com.norvania.mobile.fragments.BasePullListFragment;
import com.norvania.mobile.models.events.RefreshEvent;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.utils.AppHelper;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_info_article_comment_list)
public class InfoCommentPullListFragment extends BasePullListFragment {

    @ViewById(R.id.title)
    TextView titleView;

    CommentListAdapter adapter;

    private int page;
    public String articleId;

    private void loadComments(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        InfoApiClient.getApi().getArticleCommentList(articleId, page, 20, new CommentListCallback(this, this, isRefresh));
    }

    @Override
    protected void onErrorViewClick(View v) {
        super.onErrorViewClick(v);
        // Retry reloads only when the list is empty; otherwise the rows stay and only the error
        // view is hidden.
        if (adapter.isEmpty()) {
            loadComments(true);
        } else {
            hideError();
        }
    }

    @Override
    protected void onListViewReady(ListView listView) {
        // Arguments must be present here; KEY_TITLE becomes the header text.
        Bundle args = getArguments();
        articleId = args.getString("KEY_ID");
        titleView.setText(args.getString("KEY_TITLE"));
        articleId = getArguments().getString("KEY_ID");

        adapter = new CommentListAdapter();
        listView.setAdapter(adapter);

        loadComments(true);
    }

    @Click(R.id.write_comment)
    void onCommentClick(View v) {
        // The compose screen receives the same arguments, including KEY_ID.
        InfoSendCommentFragment_.newBuilder().arg(getArguments()).build().addFromContext(v.getContext());
    }

    @Override
    protected void onRefresh(ListView listView) {
        loadComments(true);
    }

    @Override
    protected void onLoadMore(ListView listView) {
        loadComments(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregisterEvent in onDestroy, so events stop reaching a
        // destroyed fragment.
        AppHelper.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        AppHelper.unregisterEvent(this);
        super.onDestroy();
    }

    public void onEventMainThread(RefreshEvent event) {
        // Shows the pull indicator, then requests page 1 again.
        pullListView.autoRefresh();
        loadComments(true);
    }


}
