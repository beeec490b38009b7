/*
 * Shows one forum board: a header view with a collect toggle sits above a paged list of threads.
 * The board id comes from the PLATES_ID int extra. refresh loads the board details and the first
 * page of threads, and loading more moves one page forward. Collecting needs a login; when logged
 * out, a pending flag makes a successful User event retry it. A RefreshEvent reloads everything,
 * and the post button opens ForumPostActivity_ with the forum.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;
import android.widget.ListView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.BasePullListActivity;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.adapter.forum.ForumThemeAdapter;
import com.norvania.mobile.models.User;
import com.norvania.mobile.models.events.RefreshEvent;
import com.norvania.mobile.models.forum.Forum;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.server.models.forums.CollectForum;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;
import com.norvania.mobile.views.PlateHeaderView;
import com.norvania.mobile.views.PlateHeaderViewBuilder;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_plates_detail)
public class PlatesDetailActivity extends BasePullListActivity {

    /**
     * The int extra as a string; a missing extra gives "0".
     */
    private String platesId;
    /**
     * Never assigned in this class; it is only passed to the post screen, which finishes itself
     * when it receives null.
     */
    Forum forum;
    ForumThemeAdapter themeAdapter;
    PlateHeaderView headerView;

    /**
     * Zero-based page index; a page's offset is page * 20.
     */
    private int page;

    /**
     * Set only when a collect attempt needs a login, so onEvent can retry that attempt alone.
     */
    private boolean collectPending = false;

    @AfterInject
    protected void initPlatesId() {
        // Called from init_ before super.onCreate, when the intent is already available.
        platesId = String.valueOf(getIntent().getIntExtra("PLATES_ID", 0));
    }

    @Override
    @Click(R.id.back_button)
    public void onCloseClick() {
        getActivity().finish();
    }

    @Override
    protected void onListViewReady(ListView pullListView) {
        AppHelper.registerEvent(this);
        themeAdapter = new ForumThemeAdapter();
        headerView = createHeaderView();
        headerView.setChangeCollectStatusListener(createCollectListener());
        // The header is added before setAdapter, which older ListView versions require.
        pullListView.addHeaderView(headerView);
        pullListView.setAdapter(themeAdapter);
        AppHelper.registerEvent(this);
        refresh();
    }

    private PlateHeaderView createHeaderView() {
        return PlateHeaderViewBuilder.build(getActivity());
    }

    private View.OnClickListener createCollectListener() {
        return new PlatesDetailCollectClickListener(this);
    }

    public void collectPlates() {
        if (PreferenceStore.isLoggedIn()) {
            CollectForum collect = new CollectForum();
            collect.fid = platesId;
            collect.event = 2;
            ApiClient.getService().collectForum(collect, createCollectCallback());
        } else {
            // The pending flag makes onEvent repeat this collect once the login succeeds.
            collectPending = true;
            ToastManager.getInstance().showToast(R.string.login_tips);
            LoginActivity_.intentBuilder(this).start();
        }
    }

    private ApiCallback<String> createCollectCallback() {
        return new FavoriteCallback(this, this);
    }

    @Click(R.id.refresh_button)
    void onRefreshClick(View view) {
        refresh();
    }

    private void refresh() {
        // Shows the full loading view on the first load, and the pull-to-refresh animation when
        // items are already listed.
        if (themeAdapter.isEmpty()) {
            showDefaultLoading();
        } else {
            pullListView.autoRefresh();
        }
        // The details and the first page are requested independently, each with its own callback.
        loadPlatesDetail();
        loadThemes(true);
    }

    private void loadPlatesDetail() {
        ApiClient.getService().getPlatesDetail(platesId, new PlatesDetailCallback(this, this));
    }

    /**
     * Refresh resets page to 0, offset 0. Load more moves 0 to 1 and requests 20 items from offset
     * 20. page is advanced before the request is sent.
     */
    private void loadThemes(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        } else {
            page++;
        }
        ApiClient.getService().getThemes(platesId, 20, page * 20, new PlatesThemesCallback(this, this, isRefresh));
    }


    @Click(R.id.send_panel)
    void onPostClick(View view) {
        // KEY_FORUM is the key ForumPostActivity reads.
        ForumPostActivity_.builder(view.getContext()).extra("KEY_FORUM", forum).start();
    }

    @Override
    protected void onDestroy() {
        AppHelper.unregisterEvent(this);
        super.onDestroy();
    }

    @Override
    protected void onErrorClick(View view) {
        showLoading(R.id.pull_list);
        refresh();
    }

    @Override
    protected void onRefreshListView(ListView pullListView) {
        refresh();
    }

    @Override
    protected void onLoadMoreListView(ListView pullListView) {
        loadThemes(false);
    }

    public void onEvent(User user) {
        // The flag is cleared before retrying, so each pending collect is retried only once.
        if (user.isLoginSucceed) {
            if (collectPending) {
                collectPending = false;
                collectPlates();
            }
        }
    }

    public void onEventMainThread(RefreshEvent event) {
        if (!themeAdapter.isEmpty()) {
            pullListView.autoRefresh();
        }
        refresh();
    }


    /**
     * Needs headerView, which exists only after onListViewReady.
     */
    public void setCollectStatus(boolean isCollected) {
        headerView.setCollectStatus(isCollected);
    }
}
