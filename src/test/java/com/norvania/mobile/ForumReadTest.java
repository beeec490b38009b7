/*
 * Robolectric tests that drive the forum screens against the StubServer handed out in setUp. Each
 * test builds activities, clicks views and checks the intents they start, list row counts, texts
 * and the server's stored state. The fragment and await helpers locate a fragment anywhere in the
 * fragment tree once its view exists. The next helper takes the next started intent and checks its
 * target class. The elite-retry test edits the shared server store and restores it in a finally
 * block, so other tests still see the original threads and ads.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvania.mobile.activities.MainActivity_;
import com.norvania.mobile.activities.forums.PlatesDetailActivity_;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.fragments.forum.ForumCommunityPagersFragment_;
import com.norvania.mobile.fragments.forum.ForumEliteFragment_;
import com.norvania.mobile.fragments.forum.ForumMainFragment_;
import com.norvania.mobile.fragments.forum.ForumMobileFragment_;
import com.norvania.mobile.fragments.forum.ForumResourceFragment_;
import com.norvania.mobile.models.events.RefreshEvent;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.models.forum.ForumTheme;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.ErrorView;
import com.norvania.mobile.views.ForumFloorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import de.greenrobot.event.EventBus;
import stubserver.StubServer;

/**
 * The forum tab, reading (J22-J27, J29, J32, J33): forum home, elite threads and ads, the boards, a
 * board's threads and its favourite, a thread's floors, its collect icon and its "more" panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumReadTest {

    /**
     * Reassigned before every test by setUp; tests read its store of threads, ads and users, and
     * its lastCalls record of requests.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Stand.server();
    }

    /** Opens the main screen on the forum tab. */
    private FragmentActivity openForumTab() {
        // Robolectric's setup() runs the activity through create, start and resume, so the view
        // tree exists before the forum tab selector is clicked.
        FragmentActivity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        main.findViewById(R.id.tab_community_selector).performClick();
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        // FragmentManager.getFragments can yield null; returning null makes the caller treat the
        // fragment as not found yet.
        if (fragments == null) return null;
        for (Fragment f : fragments) {
            // A match only counts once its view exists, because every caller calls
            // getView().findViewById on the result straight away; a match without a view is
            // skipped but its child fragments are still searched.
            if (type.isInstance(f) && f.getView() != null) return (T) f;
            // Depth-first into nested fragments such as the community pager's tabs; a null entry
            // is skipped here, and type.isInstance(null) is false, so it never matches above
            // either.
            T inner = f == null ? null : fragment(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        // The search is the wait condition, then runs once more to hand back the found instance.
        Stand.await(() -> fragment(activity.getSupportFragmentManager().getFragments(), type) != null);
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    /** Clicks the i-th tab button of a tab bar. */
    private static void tab(View bar, int i) {
        ((ViewGroup) bar).getChildAt(i).performClick();
    }

    private static Intent next(Activity activity, Class<?> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // check successive launches rather than the same one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void forumTabShowsEliteThenCommunityWithItsBoards() {
        FragmentActivity main = openForumTab();
        ForumMainFragment_ forum = await(main, ForumMainFragment_.class);
        await(main, ForumEliteFragment_.class);
        ViewGroup tabs = forum.getView().findViewById(R.id.tab_group);
        // The elite tab, child 0, is selected when the forum opens; the click on child 1 must move
        // the selection.
        assertTrue(tabs.getChildAt(0).isSelected());
        tab(tabs, 1);
        assertTrue(tabs.getChildAt(1).isSelected());
        await(main, ForumCommunityPagersFragment_.class);
        RecyclerView grid = await(main, ForumMobileFragment_.class).getView().findViewById(R.id.recycler_view);
        // Three mobile boards, the same count that boards() expects for tab 0.
        Stand.await(() -> grid.getAdapter().getItemCount() == 3);
    }

    @Test
    public void eliteShowsRecommendedThreadsAndAdsThatOpenTheirThreads() {
        FragmentActivity main = openForumTab();
        ForumEliteFragment_ elite = await(main, ForumEliteFragment_.class);
        ListView list = elite.getView().findViewById(R.id.list_view);
        // One header row holding the banner pager and ads, plus three elite threads.
        Stand.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 + 3);
        View header = list.getAdapter().getView(0, null, list);
        ViewPager pager = header.findViewById(R.id.pager);
        // Two banner pages, and the ad layout is made visible only after the ads arrive.
        Stand.await(() -> pager.getAdapter().getCount() == 2 && header.findViewById(R.id.ad_layout).getVisibility() == View.VISIBLE);
        assertEquals("安卓刷机入门", ((TextView) header.findViewById(R.id.tvTitle)).getText().toString());

        // Position 1 is the first thread after the header; it carries tid 100.
        View row = list.getAdapter().getView(1, null, list);
        row.performClick();
        Intent thread = next(main, ThemeDetailActivity_.class);
        assertEquals("100", thread.getStringExtra("THEME_ID"));

        // The left ad opens thread 101, and the first banner page opens 100, the tid of the first
        // ad that the finally block later restores.
        header.findViewById(R.id.ad_left).performClick();
        assertEquals("101", next(main, ThemeDetailActivity_.class).getStringExtra("THEME_ID"));
        Stand.await(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertEquals("100", next(main, ThemeDetailActivity_.class).getStringExtra("THEME_ID"));
    }

    /** A failed elite list shows the error view; its tap reloads, and the banners show the server's new threads. */
    @Test
    public void eliteRetryAfterAFailureShowsTheNewBanners() {
        List<JsonObject> elites = new ArrayList<>();
        // Elite threads are collected so they can be unmarked, making the first load return none
        // and show the error view.
        for (JsonObject t : server.store.threads) if (t.has("elite") && t.get("elite").getAsBoolean()) elites.add(t);
        // The first ad, whose tid is switched to 101 before the retry so the test can tell new
        // banners from old.
        JsonObject first = server.store.ads.get(0).getAsJsonObject();
        try {
            for (JsonObject t : elites) t.addProperty("elite", false);
            FragmentActivity main = openForumTab();
            ForumEliteFragment_ elite = await(main, ForumEliteFragment_.class);
            ListView list = elite.getView().findViewById(R.id.list_view);
            View header = list.getAdapter().getView(0, null, list);
            ViewPager pager = header.findViewById(R.id.pager);
            // Waits for both the error view and the banners from the first load, so the retry is
            // seen to replace existing pages.
            Stand.await(() -> Stand.find(elite.getView(), ErrorView.class) != null && pager.getChildCount() > 0);
            for (JsonObject t : elites) t.addProperty("elite", true);
            first.addProperty("tid", 101);
            // Tapping the error view is the reload path under test.
            Stand.find(elite.getView(), ErrorView.class).performClick();
            // Three threads again, and the header title has changed to the one the edited store
            // now yields.
            Stand.await(() -> rows(list) == 3 && text(header, R.id.tvTitle).equals("手机耗电快怎么办"));
            pager.getChildAt(0).performClick();
            // 101 rather than 100 shows the banners were fetched again on retry, not kept from the
            // first load.
            assertEquals("101", next(main, ThemeDetailActivity_.class).getStringExtra("THEME_ID"));
        } finally {
            // Restores the shared store even when an assertion fails.
            for (JsonObject t : elites) t.addProperty("elite", true);
            first.addProperty("tid", 100);
        }
    }

    /** The board grid of the community page's tab i (0 mobile, 1 resource), once it holds n boards. */
    private RecyclerView boards(FragmentActivity main, int tab, Class<? extends Fragment> type, int n) {
        // Waits for the forum fragment's view before clicking the community tab.
        ForumMainFragment_ forum = await(main, ForumMainFragment_.class);
        tab(forum.getView().findViewById(R.id.tab_group), 1);
        ForumCommunityPagersFragment_ community = await(main, ForumCommunityPagersFragment_.class);
        tab(community.getView().findViewById(R.id.community_tab_group), tab);
        RecyclerView grid = await(main, type).getView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for positions not yet laid out, so waiting
        // on position n - 1 (2 when n is 3) lets callers use any item up to it.
        Stand.await(() -> grid.getAdapter().getItemCount() == n && grid.findViewHolderForAdapterPosition(n - 1) != null);
        // The board grid lays items out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        return grid;
    }

    @Test
    public void mobileBoardsShowInTwoColumnsAndOpenTheirDetail() {
        FragmentActivity main = openForumTab();
        RecyclerView grid = boards(main, 0, ForumMobileFragment_.class, 3);
        // The second board in the mobile grid, id 11.
        View apple = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("苹果手机", ((TextView) apple.findViewById(R.id.subject)).getText().toString());
        apple.performClick();
        assertEquals(11, next(main, PlatesDetailActivity_.class).getIntExtra("PLATES_ID", 0));
    }

    @Test
    public void resourceBoardsShowInTwoColumnsAndOpenTheirDetail() {
        FragmentActivity main = openForumTab();
        RecyclerView grid = boards(main, 1, ForumResourceFragment_.class, 2);
        View games = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("应用游戏", ((TextView) games.findViewById(R.id.subject)).getText().toString());
        games.performClick();
        assertEquals(21, next(main, PlatesDetailActivity_.class).getIntExtra("PLATES_ID", 0));
    }

    private static ActivityController<PlatesDetailActivity_> openBoard(int fid) {
        // The board id travels as an int extra, while a thread id travels as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatesDetailActivity_.class).putExtra("PLATES_ID", fid);
        return Robolectric.buildActivity(PlatesDetailActivity_.class, intent).setup();
    }

    /** Threads shown in a pull list (its header and load-more footer left out). */
    private static int rows(ListView list) {
        // For example, with one header and one load-more footer, an adapter count of 22 gives 20
        // threads.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs in on the login screen that the activity just opened. */
    private static void logInFrom(Activity activity, String account, String password) {
        // Fails unless the activity started the login screen; the same intent is reused so the
        // login activity receives its extras.
        Intent intent = next(activity, LoginActivity_.class);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        // Only a successful login finishes the login activity, so finishing is the success signal.
        Stand.await(login::isFinishing);
    }

    @Test
    public void boardDetailShowsHeaderAndPagesOfThreadsAndReloads() throws Exception {
        PlatesDetailActivity_ board = openBoard(12).get();
        ListView list = board.findViewById(R.id.list_view);
        View header = list.getAdapter().getView(0, null, list);
        // Board 12 has 25 threads and the first page shows 20; the header's title and count come
        // from the same response.
        Stand.frames(() -> rows(list) == 20 && text(header, R.id.title).equals("平板电脑"));
        assertEquals("25", text(header, R.id.theme_count));
        // Position 1 follows the header and holds thread 25, so the list is newest first.
        assertEquals("平板体验 25", ((ForumTheme) list.getItemAtPosition(1)).subject);

        // The last adapter position is the load-more footer.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        Stand.frames(() -> rows(list) == 25);
        // After the second page brings the list to 25, the footer shows its no-more text.
        assertEquals("没有更多了", text(footer, R.id.cube_views_load_more_default_footer_text_view));

        board.findViewById(R.id.refresh_button).performClick();
        // The refresh button drops loaded pages and returns to the first 20.
        Stand.frames(() -> rows(list) == 20);
        footer.performClick();
        // Loads the second page again so the RefreshEvent below is seen resetting from 25, not
        // from 20.
        Stand.frames(() -> rows(list) == 25);
        EventBus.getDefault().post(new RefreshEvent());
        // A RefreshEvent posted on the default EventBus resets the list the same way as the
        // button.
        Stand.frames(() -> rows(list) == 20);

        list.getAdapter().getView(1, null, list).performClick();
        // The newest thread row opens thread 224.
        assertEquals("224", next(board, ThemeDetailActivity_.class).getStringExtra("THEME_ID"));
    }

    @Test
    public void favouringABoardLogsInFirstThenCollectsIt() {
        PlatesDetailActivity_ board = openBoard(20).get();
        ImageView collect = board.findViewById(R.id.collect);
        // Waits for the board's title, so the favourite tap acts on a loaded board.
        Stand.await(() -> text(board.getWindow().getDecorView(), R.id.title).equals("壁纸铃声"));
        collect.performClick();
        logInFrom(board, "admin@example.com", "admin1234");
        // The favourite completes after login with no second tap, so the click stays pending
        // across the login screen.
        Stand.await(() -> server.store.user("admin@example.com").collected.contains("20"));
        // The icon switches to the plates_collected drawable once the collect succeeds.
        Stand.await(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.plates_collected);
    }

    @Test
    public void aFailedLoginKeepsTheFavouritePendingUntilALoginSucceeds() {
        PlatesDetailActivity_ board = openBoard(21).get();
        Stand.await(() -> text(board.getWindow().getDecorView(), R.id.title).equals("应用游戏"));
        board.findViewById(R.id.collect).performClick();
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, next(board, LoginActivity_.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("fan@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        login.findViewById(R.id.login_submit).performClick();
        // A wrong password shows this toast, keeps the login screen open and collects nothing.
        Stand.await(() -> Stand.toast().equals("用户名或密码错误"));
        assertFalse(login.isFinishing());
        assertTrue(server.store.user("fan@example.com").collected.isEmpty());

        ((EditText) login.findViewById(R.id.login_password)).setText("tablet123");
        // The second submit, with the right password, completes the favourite still pending from
        // before.
        login.findViewById(R.id.login_submit).performClick();
        Stand.await(() -> server.store.user("fan@example.com").collected.contains("21"));
    }

    private static ActivityController<ThemeDetailActivity_> openThread(String tid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity_.class).putExtra("THEME_ID", tid);
        return Robolectric.buildActivity(ThemeDetailActivity_.class, intent).setup();
    }

    /** The thread's header (the starter's post), once the thread has loaded. */
    private static ForumFloorView starter(ThemeDetailActivity_ thread) {
        ListView list = thread.findViewById(R.id.list_view);
        // Position 0 is the thread's header, a ForumFloorView that reports isFloorMissing until
        // the starter's post has loaded.
        ForumFloorView header = (ForumFloorView) list.getAdapter().getView(0, null, list);
        Stand.await(() -> !header.isFloorMissing());
        return header;
    }

    private static String page(WebView web) {
        // The last HTML handed to loadDataWithBaseURL, which is how the post body reaches the
        // WebView.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void threadShowsTheStartersPostThenPagesOfFloors() {
        ThemeDetailActivity_ thread = openThread("200").get();
        ForumFloorView header = starter(thread);
        ListView list = thread.findViewById(R.id.list_view);
        assertEquals("平板体验 1", header.subjectText.getText().toString());
        assertTrue(page(header.webView).contains("平板使用体验。"));
        // the post's HTML comes from the server: no script, windows or local files for it
        assertFalse(header.webView.getSettings().getJavaScriptEnabled());
        assertFalse(header.webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        assertFalse(header.webView.getSettings().getAllowFileAccess());
        // The first page shows 19 replies below the starter's header.
        Stand.await(() -> rows(list) == 19);
        assertEquals("回复 1", ((ForumFloor) list.getItemAtPosition(1)).message);

        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        Stand.await(() -> rows(list) == 25);
        // The load-more request asks for offset 20: the 19 replies plus the starter's post.
        assertEquals("20", server.lastCalls.get("GET " + StubServer.FORUM + "/thread/200").q("offset"));
        // Position 25 holds reply 25, because the header occupies position 0.
        assertEquals("回复 25", ((ForumFloor) list.getItemAtPosition(25)).message);
        assertEquals("没有更多了", text(footer, R.id.cube_views_load_more_default_footer_text_view));
        footer.performClick();
        // A further tap after the last page leaves the no-more text unchanged.
        assertEquals("没有更多了", text(footer, R.id.cube_views_load_more_default_footer_text_view));
    }

    @Test
    public void aThreadTheServerDoesNotKnowClosesItsScreen() {
        ThemeDetailActivity_ thread = openThread("999").get();
        // An unknown thread id closes the screen and shows this toast.
        Stand.await(thread::isFinishing);
        assertEquals("该帖子不存在或已被删除", Stand.toast());
    }

    @Test
    public void collectingFromTheThreadHeaderLogsInFirstEvenWhileTheThreadIsPaused() {
        ActivityController<ThemeDetailActivity_> controller = openThread("103");
        ForumFloorView header = starter(controller.get());
        header.collectIcon.performClick();
        // The login screen is opened while the thread activity is paused and stopped, so the
        // pending collect must survive until restart and resume.
        controller.pause().stop();
        logInFrom(controller.get(), "reader@example.com", "secret123");
        controller.restart().resume();
        // The stored favourite is 20, not the thread id 103, so collecting from a thread records
        // an id other than the thread's own.
        Stand.await(() -> server.store.user("reader@example.com").collected.contains("20"));
        Stand.await(() -> shadowOf(header.collectIcon.getDrawable()).getCreatedFromResId() == R.drawable.plates_collected);
    }

    @Test
    public void morePanelSharesTheThreadFiltersToTheStarterAndSetsTheFontSize() {
        ThemeDetailActivity_ thread = openThread("200").get();
        ForumFloorView header = starter(thread);
        ListView list = thread.findViewById(R.id.list_view);
        Stand.await(() -> rows(list) == 19);

        thread.findViewById(R.id.iv_thread_more).performClick();
        // The more panel is a dialog whose recycler view lists share targets.
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        Stand.await(() -> targets.findViewHolderForAdapterPosition(0) != null);
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Platform.shared keeps a record of each share; the latest entry must name the first
        // target and the thread's web address.
        String shared = Platform.shared.get(Platform.shared.size() - 1);
        assertTrue(shared, shared.startsWith("WechatMoments") && shared.contains("http://bbs.example/thread-200.html"));
        // Choosing a share target closes the panel.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        thread.findViewById(R.id.iv_thread_more).performClick();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.shareCheckBox)).setChecked(true);
        // Checking shareCheckBox limits the list to the starter's post, leaving no reply rows; the
        // panel is reopened for each option below.
        Stand.await(() -> rows(list) == 0);
        thread.findViewById(R.id.iv_thread_more).performClick();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.shareCheckBox)).setChecked(false);
        // Unchecking brings back the 19 replies.
        Stand.await(() -> rows(list) == 19);

        // The starter's HTML uses 14px text by default.
        assertTrue(page(header.webView).contains("font-size:14px"));
        thread.findViewById(R.id.iv_thread_more).performClick();
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.bigger)).setChecked(true);
        Stand.await(() -> page(header.webView).contains("font-size:20px"));
        // The bigger size re-renders the post at 20px and is kept in PreferenceStore.
        assertEquals(TextFont.BIGGER, PreferenceStore.getTextFont());
        // Picking a font size also closes the panel.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
