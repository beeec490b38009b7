/*
 * Screen for reading and replying to one forum theme. loadThemeDetails requests a page, and
 * ThemeDetailRecordsCallback puts the theme in headerView and the replies in both the adapter and
 * floors. Because floors keeps every loaded reply, the only-building filter can be switched off
 * without reloading. A quick reply needs a verification code: without one, submitReply opens
 * VerificationFragment, and the VerificationEvent that follows calls submitReply again.
 */
package com.norvania.mobile.activities.forums;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.BasePullListActivity;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.adapter.forum.ForumFloorAdapter;
import com.norvania.mobile.fragments.forum.VerificationFragment;
import com.norvania.mobile.fragments.forum.VerificationFragment_;
import com.norvania.mobile.models.User;
import com.norvania.mobile.models.events.OnlyBuildingEvent;
import com.norvania.mobile.models.events.RefreshEvent;
import com.norvania.mobile.models.events.TextFontEvent;
import com.norvania.mobile.models.events.VerificationEvent;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.models.forum.PostRespon;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.ApiClient;
import com.norvania.mobile.server.models.forums.CollectForum;
import com.norvania.mobile.server.models.forums.Reply;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.ChangeListener;
import com.norvania.mobile.utils.ListenerRegistry;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;
import com.norvania.mobile.views.ForumFloorView;
import com.norvania.mobile.views.ForumFloorViewBuilder;
import com.norvania.mobile.views.ShareCallback;
import com.norvania.mobile.views.dialogs.ForumDetailDialog;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

/**
 * Shows one forum theme in the list header and its reply floors below, loaded 20 per page. It
 * receives events from its first onResume until onDestroy.
 */
@EActivity(R.layout.forum_activity_theme_details)
public class ThemeDetailActivity extends BasePullListActivity implements ChangeListener {
    @ViewById(R.id.im_forum_footer)
    protected View footerView;

    @ViewById(R.id.rl_forum_reply_input_layout)
    RelativeLayout inputLayout;
    @ViewById(R.id.et_forum_reply_input)
    EditText replyInput;

    @ViewById(R.id.iv_thread_more)
    public ImageView moreButton;
    @ViewById(R.id.iv_thread_add)
    public ImageView addButton;
    @ViewById(R.id.tv_forum_reply_button)
    public TextView replyButton;

    /**
     * Zero-based index of the last page requested. Page n starts at offset n * 20.
     */
    public int page;
    ForumFloorAdapter adapter;
    ForumFloorView headerView;
    /**
     * Read from the THEME_ID extra in onCreate. If the extra is missing, String.valueOf turns it
     * into the text "null".
     */
    private String themeId;
    /**
     * Null until the first refreshed page arrives. onClickForumAdd checks it before opening the
     * reply editor.
     */
    ForumFloor theme;
    List<ForumFloor> floors;
    /**
     * While true, the adapter stays empty and load-more requests are skipped.
     */
    boolean onlyBuilding;
    /**
     * Code from the last VerificationEvent. The reply callback clears it whichever way the request
     * ends, so each send needs a new code.
     */
    VerificationEvent verification;
    /**
     * Set when collect is tapped while logged out, so a later successful login finishes the
     * collect.
     */
    private boolean pendingCollect = false;
    /**
     * True while a share started from the more dialog is running. onClickMore refuses to reopen
     * the dialog meanwhile.
     */
    boolean sharing = false;

    private View.OnClickListener createCollectStatusListener() {
        return new ThemeDetailCollectClickListener(this);
    }

    private ApiCallback<String> createCollectCallback() {
        return new ThemeDetailCollectCallback(this, this);
    }

    private ShareCallback createShareListener() {
        return new ThemeDetailShareListener(this);
    }

    /**
     * Builds a Reply from the theme id and the trimmed input. With no held code it only opens
     * VerificationFragment; the resulting VerificationEvent calls this method again to send. Blank
     * input makes getTrimmedText throw, and the exception message is shown as a toast.
     */
    private void submitReply() {
        try {
            Reply reply = new Reply();
            reply.tid = Integer.valueOf(theme.tid);
            reply.message = getTrimmedText(replyInput, R.string.forum_content_message);

            if (verification != null) {
                reply.sid = verification.sid;
                reply.verifycode = verification.verification;
                replyInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyInput.getWindowToken(), 0);
                showProgressDialog();
                ApiClient.getService().reply(theme.tid, reply, createReplyCallback());
            } else {
                VerificationFragment_.builder().newFragment().addToActivity(this);
            }
        } catch (Exception ex) {
            ToastManager.getInstance().showToast(ex.getMessage());
            ex.printStackTrace();
        }
    }

    private ApiCallback<PostRespon> createReplyCallback() {
        return new ThemeDetailReplyCallback(this, this);
    }

    /**
     * Returns the trimmed text. Blank or whitespace-only text throws an Exception whose message is
     * the string resource textId, so callers can show it directly.
     */
    protected String getTrimmedText(TextView editText, int textId) throws Exception {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            throw new Exception(getString(textId));
        }
        return text;
    }

    @Click(R.id.tv_forum_reply_button)
    void onClickReply(View v) {
        // A logged-out user gets a toast and the login screen. The reply is not kept for after
        // login, unlike a pending collect.
        if (PreferenceStore.isLoggedIn()) {
            submitReply();
        } else {
            ToastManager.getInstance().showToast(R.string.a_forum_not_sign_in);
            LoginActivity_.intentBuilder(v.getContext()).start();
        }
    }

    @Override
    public void onListViewReady(ListView adapterView) {
        adapter = new ForumFloorAdapter();
        adapterView.addHeaderView(headerView);
        adapterView.setAdapter(adapter);

        pullListView.setPullToRefresh(false);

        onRefreshListView(null);
    }

    @TextChange(R.id.et_forum_reply_input)
    public void onReplyTextChanged(CharSequence text, int start, int before, int count) {
        boolean blank = TextUtils.isEmpty(text);
        replyInput.setCompoundDrawablesWithIntrinsicBounds(blank ? R.drawable.forum_post : 0, 0, 0, 0);
        moreButton.setVisibility(blank ? View.VISIBLE : View.GONE);
        addButton.setVisibility(blank ? View.VISIBLE : View.GONE);
        replyButton.setVisibility(blank ? View.GONE : View.VISIBLE);
    }

    /**
     * A refresh resets page to 0, while load-more advances it before the request. After a refresh,
     * two load-mores therefore ask for offsets 20 and then 40. The full loading view appears only
     * while neither floors nor a header floor is shown.
     */
    protected void loadThemeDetails(boolean refresh) {
        if (refresh) {
            page = 0;
        } else {
            page++;
        }
        if (adapter.isEmpty() && headerView.isFloorMissing()) {
            showLoading(R.id.lv_activity_list);
        }

        ApiClient.getService().getThemeDetails(themeId, 20, page * 20,
                new ThemeDetailRecordsCallback(this, this, refresh));
    }

    @Override
    protected void onRefreshListView(ListView adapterView) {
        loadThemeDetails(true);
    }

    public void setHeaderCollected(boolean isCollected) {
        headerView.setCollected(isCollected);
    }

    @Override
    protected void onLoadMoreListView(ListView adapterView) {
        // In only-building mode the adapter is kept empty, so paging is skipped.
        if (onlyBuilding) return;
        loadThemeDetails(false);
    }

    /**
     * When logged in, sends a CollectForum with the theme's fid and event 2. Otherwise it sets
     * pendingCollect and opens login, and onEvent(User) calls this method again after a successful
     * login.
     */
    public void collectForum() {
        if (PreferenceStore.isLoggedIn()) {
            CollectForum forum = new CollectForum();
            forum.fid = theme.fid;
            forum.event = 2;

            ApiClient.getService().collectForum(forum, createCollectCallback());
        } else {
            pendingCollect = true;
            ToastManager.getInstance().showToast(R.string.a_forum_not_sign_in);
            LoginActivity_.intentBuilder(this).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 272 is the request code onClickForumAdd uses for ForumReplyActivity_. A matching result
        // code reloads the theme the same way a RefreshEvent does.
        if (272 == requestCode && resultCode == 272) {
            onEventMainThread(new RefreshEvent());
        }
    }

    @Click(R.id.iv_thread_add)
    public void onClickForumAdd(View v) {
        // The full reply editor needs the loaded theme, which exists only after the first page
        // arrives. Until then a toast asks the user to wait.
        if (theme != null) {
            ForumReplyActivity_.builder(v.getContext()).extra("THEME", theme).startForResult(272);
        } else {
            ToastManager.getInstance().showToast("加载中,请稍后!");
        }
    }

    @Click(R.id.iv_thread_more)
    public void onClickMore(View v) {
        if (!sharing) {
            ForumDetailDialog.create(v.getContext(), onlyBuilding, theme, createShareListener());
        } else {
            ToastManager.getInstance().showToast("您操作太频繁,请稍后再试!");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        floors = new ArrayList<>();
        headerView = ForumFloorViewBuilder.create(this);
        headerView.setChangeCollectStatusListener(createCollectStatusListener());
        themeId = String.valueOf(getIntent().getStringExtra("THEME_ID"));

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppHelper.unregisterEvent(this);
        super.onDestroy();
    }

    @Override
    public void onErrorClick(View v) {
        onRefreshListView(null);
    }

    public void onEvent(User event) {
        // Only a successful login with a collect waiting triggers it. The flag is cleared first,
        // so a second login event does not collect twice.
        if (event.isLoginSucceed && pendingCollect) {
            pendingCollect = false;
            collectForum();
        }
    }

    public void onEventMainThread(OnlyBuildingEvent event) {
        // Switching the filter on empties the adapter. Switching it off puts back every reply kept
        // in floors, without a new request.
        onlyBuilding = event.isOnlyBuilding;
        if (onlyBuilding) {
            adapter.clear();
            setPullState(false, false);
        } else {
            adapter.setItems(floors);
            setPullState(false, true);
        }
    }

    public void onEventMainThread(RefreshEvent event) {
        // The pull animation runs only when something is already on screen. An empty screen gets
        // the loading view from loadThemeDetails instead.
        if (!adapter.isEmpty() || !headerView.isFloorMissing()) {
            pullListView.requestFocus();
            pullListView.autoRefresh();
        }
        loadThemeDetails(true);
    }

    public void onEventMainThread(TextFontEvent event) {
        PreferenceStore.saveTextFont(event.textFont);
        headerView.loadContent();
    }

    public void onEventMainThread(VerificationEvent event) {
        // Only a code from this screen's own dialog (still open while it sends) is for the quick
        // reply; one typed in the full reply editor in front of this screen is the editor's.
        if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof VerificationFragment)) {
            return;
        }
        verification = event;
        submitReply();
    }

    @Override
    public void onPause() {
        // Mirrors the listener registration made in onResume. Events stay registered until
        // onDestroy, so a login finished while this screen is paused still resumes the collect.
        ListenerRegistry.getInstance().removeListener(this);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppHelper.registerEvent(this);

        ListenerRegistry.getInstance().addListener(this);
    }

}
