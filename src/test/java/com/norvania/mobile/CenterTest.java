/*
 * Robolectric tests of the personal center, login, register, feedback, recommended apps and update
 * checks, run against a stub server. Activities are started through one helper that records their
 * controllers, so each one is paused, stopped and destroyed after the test. The main screen is
 * opened on its center tab, and views are looked up in that tab's fragment. Several tests change a
 * stub-server setting and restore it in a finally block, so a failing wait still leaves the server
 * as it was for the rest of the test.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvania.mobile.activities.MainActivity_;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.activities.login.RegisterActivity_;
import com.norvania.mobile.fragments.center.FeedbackFragment_;
import com.norvania.mobile.fragments.center.MyDynamic_;
import com.norvania.mobile.fragments.center.MyNote_;
import com.norvania.mobile.fragments.center.MyReply_;
import com.norvania.mobile.models.User;
import com.norvania.mobile.server.SessionManager;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.pullview.PullListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CenterTest {

    /**
     * Every controller started here, so the teardown can take each one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // Runs the lifecycle back from setup: pause before stop, and stop before destroy.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so it is ready for clicks
        // when returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The main screen on the personal center tab. */
    private MainActivity_ center() {
        MainActivity_ main = start(MainActivity_.class, null);
        // Clicking the center tab button creates the center fragment, which is tab index 2 in the
        // lookups below.
        main.findViewById(R.id.tab_my_selector).performClick();
        return main;
    }

    private static View centerView(MainActivity_ main, int id) {
        // Index 2 is the center tab; before that tab has been selected its fragment is null and
        // this throws.
        return main.tabGroup.getFragment(2).getView().findViewById(id);
    }


    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fills both fields and submits but does not wait; callers wait or check the toast themselves.
     */
    private LoginActivity_ login(Intent intent, String account, String password) {
        LoginActivity_ login = start(LoginActivity_.class, intent);
        type(login, R.id.login_account, account);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.login_submit).performClick();
        return login;
    }

    private void loggedIn() {
        LoginActivity_ login = login(null, "reader@example.com", "secret123");
        // The login activity finishes itself on success, so its finishing marks the login as done.
        Stand.await(login::isFinishing);
    }

    private static View fragmentView(MainActivity_ main) {
        // Whatever fragment the main screen has placed in its container, such as the feedback
        // form.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    // J37
    @Test
    public void headerOpensLoginThenFollowsTheLogin() {
        Stand.server();
        MainActivity_ main = center();
        // While logged out, the header shows the prompt to log in.
        assertEquals("点击登录", ((TextView) centerView(main, R.id.txt_nickname)).getText().toString());
        centerView(main, R.id.layout_login).performClick();
        // The header click starts the login screen; its intent is reused below, so the login runs
        // as it would from here.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());

        ImageView avatar = (ImageView) centerView(main, R.id.circleimgview_avater);
        Drawable initial = avatar.getDrawable();
        LoginActivity_ login = login(next, "reader@example.com", "secret123");
        // Both the finish and a new avatar drawable are awaited, since the center updates after
        // the login screen closes.
        Stand.await(() -> login.isFinishing() && avatar.getDrawable() != initial);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals("老读者", ((TextView) centerView(main, R.id.txt_nickname)).getText().toString());
        // Once logged in, the header no longer opens the login.
        assertFalse(centerView(main, R.id.layout_login).isClickable());

        // A second main screen shows the same nickname, so the login was kept and not only pushed
        // to the open screen.
        MainActivity_ again = center();
        assertEquals("老读者", ((TextView) centerView(again, R.id.txt_nickname)).getText().toString());
    }

    // J38
    @Test
    public void loginSendsTheEncryptedBodyStoresTheUserAndCloses() {
        StubServer server = Stand.server();
        SessionManager.getInstance().clearSession(); // as on a first start: the login makes the forum session
        LoginActivity_ login = login(null, "reader@example.com", "secret123");
        Stand.await(login::isFinishing);
        assertTrue(PreferenceStore.isLoggedIn());
        User user = AppHelper.getCurrentUser();
        assertEquals("老读者", user.nickname);
        // The stub keys its last call by method and path.
        StubServer.Call call = server.lastCalls.get("POST " + StubServer.FORUM + "/oauth/login");
        // The raw body never holds the plain password, and the session the server made belongs to
        // the login's account.
        assertFalse(new String(call.raw).contains("secret123"));
        assertEquals("reader@example.com", call.session.user.email);
    }

    @Test
    public void loginRefusesEmptyFieldsNoNetworkAWrongPasswordAndADownServer() {
        StubServer server = Stand.server();
        // Checks run in order: empty account, empty password, no network, wrong password, then
        // server down, each with its own toast.
        LoginActivity_ login = login(null, "", "secret123");
        assertEquals("请输入账号", Stand.toast());
        type(login, R.id.login_account, "reader@example.com");
        type(login, R.id.login_password, "");
        login.findViewById(R.id.login_submit).performClick();
        assertEquals("请输入密码", Stand.toast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network is what the app sees as offline; the saved value is put back
        // before the next step.
        shadowOf(cm).setActiveNetworkInfo(null);
        type(login, R.id.login_password, "secret123");
        login.findViewById(R.id.login_submit).performClick();
        assertEquals("网络不可用，请检查网络设置", Stand.toast());
        // Offline is caught before any progress dialog opens.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(cm).setActiveNetworkInfo(network);
        type(login, R.id.login_password, "wrong-one");
        login.findViewById(R.id.login_submit).performClick();
        Stand.await(() -> "用户名或密码错误".equals(Stand.toast()));
        assertFalse(login.isFinishing());
        assertFalse(PreferenceStore.isLoggedIn());
        // A wrong password leaves the screen open and logged out, and the progress dialog it
        // showed is dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        SessionManager.getInstance().clearSession(); // the login makes the session, and the server is down
        server.gatewayDown = true;
        try {
            login.findViewById(R.id.login_submit).performClick();
            Stand.await(() -> "网络错误，请检查网络状态或稍后重试".equals(Stand.toast()));
        } finally {
            // Reset in finally, so a failed wait still leaves the gateway up.
            server.gatewayDown = false;
        }
    }

    // J39
    @Test
    public void registerStoresTheNewUserAndCloses() {
        StubServer server = Stand.server();
        LoginActivity_ login = start(LoginActivity_.class, null);
        login.findViewById(R.id.sign_register).performClick();
        // Going to register finishes the login screen and starts the register screen, whose intent
        // is used to start it here.
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity_.class.getName(), next.getComponent().getClassName());
        RegisterActivity_ register = start(RegisterActivity_.class, next);
        fillRegister(register, "center-newbie@example.com", "newpass1", "newpass1", "新人");
        register.findViewById(R.id.login_submit).performClick();
        Stand.await(register::isFinishing);
        assertTrue(PreferenceStore.isLoggedIn());
        assertEquals("新人", AppHelper.getCurrentUser().nickname);
        // The new account exists in the stub store with its nickname.
        assertEquals("新人", server.store.user("center-newbie@example.com").nickname);
        // As with login, the plain password is not in the request body.
        assertFalse(new String(server.lastCalls.get("POST " + StubServer.FORUM + "/user").raw).contains("newpass1"));
    }

    private static void fillRegister(Activity a, String email, String password, String confirm, String nickname) {
        type(a, R.id.login_account, email);
        type(a, R.id.login_password, password);
        type(a, R.id.register_confirm_password, confirm);
        type(a, R.id.register_nickname, nickname);
    }

    @Test
    public void registerChecksTheFieldsAndShowsATakenEmail() {
        StubServer server = Stand.server();
        RegisterActivity_ register = start(RegisterActivity_.class, null);
        View submit = register.findViewById(R.id.login_submit);
        // Each submit fixes the previous fault and breaks the next rule, so each toast belongs to
        // one check.
        fillRegister(register, "not-an-email", "newpass1", "newpass1", "新人");
        submit.performClick();
        assertEquals("邮箱格式不正确", Stand.toast());
        // Passwords of 6 and of 13 characters both fail, bounding the length at 7 to 12.
        fillRegister(register, "center-a@example.com", "short6", "short6", "新人");
        submit.performClick();
        assertEquals("密码长度为7到12位", Stand.toast());
        fillRegister(register, "center-a@example.com", "thirteen-char", "thirteen-char", "新人");
        submit.performClick();
        assertEquals("密码长度为7到12位", Stand.toast());
        fillRegister(register, "center-a@example.com", "newpass1", "newpass2", "新人");
        submit.performClick();
        assertEquals("两次输入的密码不一致", Stand.toast());
        // A mismatch also clears the confirm field.
        assertEquals("", ((EditText) register.findViewById(R.id.register_confirm_password)).getText().toString());
        fillRegister(register, "center-a@example.com", "newpass1", "newpass1", "");
        submit.performClick();
        assertEquals("请输入昵称", Stand.toast());
        // None of the refused forms created the account.
        assertNull(server.store.user("center-a@example.com"));

        fillRegister(register, "admin@example.com", "newpass1", "newpass1", "冒名");
        submit.performClick();
        // The server refuses a taken email, and the existing account keeps its nickname.
        Stand.await(() -> "该邮箱已被注册".equals(Stand.toast()));
        assertFalse(register.isFinishing());
        assertFalse(PreferenceStore.isLoggedIn());
        assertEquals("版主", server.store.user("admin@example.com").nickname);
    }

    /** The center and settings pages keep working when their views are rebuilt without a detach. */
    @Test
    public void tabPagesSurviveARebuiltViewAndStillFollowTheLogin() {
        Stand.server();
        MainActivity_ main = center();
        // Visiting settings and then center makes both tab fragments, indexes 2 and 3, exist
        // before they are detached.
        main.findViewById(R.id.tab_settings_selector).performClick();
        main.findViewById(R.id.tab_my_selector).performClick();
        android.support.v4.app.FragmentManager fm = main.getSupportFragmentManager();
        for (Fragment page : new Fragment[]{main.tabGroup.getFragment(2), main.tabGroup.getFragment(3)}) {
            // Detach and attach tear down and rebuild each fragment's view;
            // executePendingTransactions runs each step at once.
            fm.beginTransaction().detach(page).commit();
            fm.executePendingTransactions();
            fm.beginTransaction().attach(page).commit();
            fm.executePendingTransactions();
        }
        // The avatar is taken from the rebuilt view, so the update after login must reach the new
        // views.
        ImageView avatar = (ImageView) centerView(main, R.id.circleimgview_avater);
        Drawable initial = avatar.getDrawable();
        loggedIn();
        Stand.await(() -> avatar.getDrawable() != initial);
        assertEquals("老读者", ((TextView) centerView(main, R.id.txt_nickname)).getText().toString());
    }

    // J40 and J41: the gate
    @Test
    public void myDynamicsNeedALogin() {
        Stand.server();
        MainActivity_ main = center();
        centerView(main, R.id.txt_dynamic).performClick();
        assertEquals("登录后才能查看我的动态", Stand.toast());
        // Without a login the click shows a toast and puts nothing in the container.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    private static ListView list(Fragment page) {
        // The pull list wraps a ListView, and rows are read from that list.
        return ((PullListView) page.getView().findViewById(R.id.pull_list)).getListView();
    }

    /** The list shows the newest of the user's entries the server holds (10 at most), and its first row opens the thread. */
    private static void assertRowOpensThread(MainActivity_ main, ListView list, List<JsonObject> mine, String text) {
        // The wrapped adapter counts only entries, without header or footer views; the page holds
        // at most 10.
        Stand.await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == Math.min(10, mine.size()));
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The store's last entry for this user is the newest, and row 0 must show it.
        JsonObject newest = mine.get(mine.size() - 1);
        View row = rows.getView(0, null, list);
        assertTrue(viewTexts(row).contains(newest.get(text).getAsString()));
        row.performClick();
        // Clicking the row starts the thread detail screen with the entry's tid as THEME_ID.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ThemeDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(newest.get("tid").getAsString(), next.getStringExtra("THEME_ID"));
    }

    private static List<JsonObject> byReader(List<JsonObject> entries) {
        List<JsonObject> mine = new ArrayList<>();
        // Keeps the entries whose uid is 1, in store order.
        for (JsonObject e : entries) if (e.get("uid").getAsInt() == 1) mine.add(e);
        return mine;
    }

    /**
     * Collects all texts under a view depth first, each followed by a bar, so a contains check can
     * look across a whole row.
     */
    private static String viewTexts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(viewTexts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    // J40
    @Test
    public void myThreadsListTheUsersThreadsAndOpenThem() {
        StubServer server = Stand.server();
        loggedIn();
        MainActivity_ main = center();
        centerView(main, R.id.txt_dynamic).performClick();
        MyDynamic_ dynamic = (MyDynamic_) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The first page is awaited until its fragment exists with a view.
        Stand.await(() -> page(dynamic, MyNote_.class) != null);
        assertRowOpensThread(main, list(page(dynamic, MyNote_.class)), byReader(server.store.threads), "subject");
    }

    // J41
    @Test
    public void myRepliesListTheUsersRepliesAndOpenTheirThreads() {
        StubServer server = Stand.server();
        loggedIn();
        MainActivity_ main = center();
        centerView(main, R.id.txt_dynamic).performClick();
        View tabs = fragmentView(main).findViewById(R.id.fragment_pager_tab_group);
        ((android.view.ViewGroup) tabs).getChildAt(1).performClick();
        MyDynamic_ dynamic = (MyDynamic_) main.getSupportFragmentManager().findFragmentById(R.id.container);
        Stand.await(() -> page(dynamic, MyReply_.class) != null);
        // After the switch, the replies page is marked visible to the user.
        assertTrue(page(dynamic, MyReply_.class).getUserVisibleHint());
        assertRowOpensThread(main, list(page(dynamic, MyReply_.class)), byReader(server.store.posts), "message");
    }

    private static Fragment page(MyDynamic_ dynamic, Class<?> type) {
        for (Fragment f : dynamic.getChildFragmentManager().getFragments()) {
            // Only a fragment of the type that has a view counts; the first match wins, and no
            // match gives null.
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    // J42
    @Test
    public void feedbackIsSentStoredAndCloses() {
        StubServer server = Stand.server();
        MainActivity_ main = center();
        // This id on the center page opens the feedback form in the main container.
        centerView(main, R.id.edittext_content).performClick();
        Fragment feedback = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(feedback instanceof FeedbackFragment_);
        // The count of stored feedback before the send, so the new entry is found at this index.
        int before = server.store.feedbacks.size();
        ((EditText) feedback.getView().findViewById(R.id.edittext_content)).setText("字体太小了");
        ((EditText) feedback.getView().findViewById(R.id.edittext_email)).setText("fan@example.com");
        feedback.getView().findViewById(R.id.ibtn_send).performClick();
        // Success removes the form from the container.
        Stand.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) == null);
        assertEquals("感谢您的反馈", Stand.toast());
        JsonObject sent = server.store.feedbacks.get(before);
        assertEquals("字体太小了", sent.get("content").getAsString());
        assertEquals("fan@example.com", sent.get("email").getAsString());
    }

    @Test
    public void feedbackNeedsContentAndAValidEmailAndMayBeSentAgainAfterAFailure() {
        StubServer server = Stand.server();
        MainActivity_ main = center();
        centerView(main, R.id.edittext_content).performClick();
        View view = fragmentView(main);
        int before = server.store.feedbacks.size();
        ((EditText) view.findViewById(R.id.edittext_email)).setText("fan@example.com");
        view.findViewById(R.id.ibtn_send).performClick();
        // Checks run in order: empty content first, then the email format; neither reaches the
        // server, and the send button stays enabled.
        assertEquals("反馈内容不能为空", Stand.toast());
        ((EditText) view.findViewById(R.id.edittext_content)).setText("很好用");
        ((EditText) view.findViewById(R.id.edittext_email)).setText("fan@example");
        view.findViewById(R.id.ibtn_send).performClick();
        assertEquals("邮箱格式不正确", Stand.toast());
        assertEquals(before, server.store.feedbacks.size());
        assertTrue(view.findViewById(R.id.ibtn_send).isEnabled());

        ((EditText) view.findViewById(R.id.edittext_email)).setText("fan@example.com");
        server.tokenLifetime = -1; // every token the server gives is already expired, so the post fails
        server.expireTokens();
        try {
            view.findViewById(R.id.ibtn_send).performClick();
            // The button is disabled while the send is in flight, and the server's error text is
            // shown as the toast.
            assertFalse(view.findViewById(R.id.ibtn_send).isEnabled());
            Stand.await(() -> "token expired".equals(Stand.toast()));
        } finally {
            // Put back in finally, so the retry below gets valid tokens.
            server.tokenLifetime = 7200;
        }
        assertEquals(before, server.store.feedbacks.size());
        // After the failure nothing was stored and the button is enabled again, and a second send
        // then succeeds.
        assertTrue(view.findViewById(R.id.ibtn_send).isEnabled());
        view.findViewById(R.id.ibtn_send).performClick();
        Stand.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) == null);
        assertEquals(before + 1, server.store.feedbacks.size());
    }

    // J43
    @Test
    public void recommendedAppsOpenTheirDownloadUrl() {
        StubServer server = Stand.server();
        List<JsonObject> apps = new ArrayList<>();
        // Only entries of type recommend are shown, in store order.
        for (JsonElement e : server.store.softs) if ("recommend".equals(e.getAsJsonObject().get("type").getAsString())) apps.add(e.getAsJsonObject());
        MainActivity_ main = center();
        RecyclerView grid = (RecyclerView) centerView(main, R.id.recycler_recommend);
        // Both the adapter count and the laid-out children are awaited, since the click below
        // needs a child view.
        Stand.await(() -> grid.getAdapter().getItemCount() == apps.size() && grid.getChildCount() == apps.size());
        assertTrue(viewTexts(grid.getChildAt(1)).contains(apps.get(1).get("title").getAsString()));
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The click opens the app's download url with a view intent.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(apps.get(1).get("downurl").getAsString(), next.getDataString());
    }

    // J44
    @Test
    public void updateCheckShowsLoadingThenTheDialogWhoseButtonsAct() {
        StubServer server = Stand.server();
        MainActivity_ main = center();
        // The main screen's start-up update dialog comes first and is dismissed, so it is not
        // taken for the center's dialog.
        Stand.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        centerView(main, R.id.check_update).performClick();
        // The loading dialog is shown at once, inside the click.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("正在检查更新…", ((TextView) loading.findViewById(R.id.progress_message_tv)).getText().toString());
        // Awaited as a different dialog, since the loading dialog is replaced by the result.
        Stand.await(() -> ShadowDialog.getLatestDialog() != loading);
        assertFalse(loading.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.choice_title_tv)).getText().toString());
        dialog.findViewById(R.id.choice_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling an update that is not forced starts nothing and keeps the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        centerView(main, R.id.check_update).performClick();
        // A second check gives a new dialog; confirming opens the newest version's url.
        Stand.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.choice_sure_btn) != null
                && ShadowDialog.getLatestDialog() != dialog);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.choice_sure_btn).performClick();
        assertFalse(again.isShowing());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(server.store.newestVersion().get("url").getAsString(), open.getDataString());

        // With forceupdate set to 2, cancelling finishes the main screen; finally sets it back to
        // 1.
        server.store.newestVersion().addProperty("forceupdate", 2);
        try {
            centerView(main, R.id.check_update).performClick();
            Stand.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.choice_cancel_btn) != null
                    && ShadowDialog.getLatestDialog() != again);
            ShadowDialog.getLatestDialog().findViewById(R.id.choice_cancel_btn).performClick();
            assertTrue(main.isFinishing());
        } finally {
            server.store.newestVersion().addProperty("forceupdate", 1);
        }
    }

    @Test
    public void updateCheckSaysAlreadyNewestAtTheNewestVersion() {
        StubServer server = Stand.server();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Making the installed version code equal the newest one leads to the already-newest
        // toast.
        info.versionCode = server.store.newestVersion().get("version_code").getAsInt();
        MainActivity_ main = center();
        centerView(main, R.id.check_update).performClick();
        Stand.await(() -> "当前已是最新版本".equals(Stand.toast()));
        // The loading dialog is dismissed even when no update dialog follows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // J3's dialog (MainActivity): its buttons act the same way
    @Test
    public void startUpdateDialogButtonsAct() {
        StubServer server = Stand.server();
        MainActivity_ main = start(MainActivity_.class, null);
        // The start-up check shows its dialog without any click.
        Stand.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.choice_sure_btn).performClick();
        assertFalse(dialog.isShowing());
        // Confirming opens the newest version's url, as on the center page.
        assertEquals(server.store.newestVersion().get("url").getAsString(), shadowOf(main).getNextStartedActivity().getDataString());
    }
}
