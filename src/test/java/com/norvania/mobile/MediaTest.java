/*
 * Robolectric tests for the picture and video columns of MainActivity_, the picture-set pager,
 * picture saving and InfoVideoActivity_, all run against the StubServer that Stand.server()
 * returns. Each test builds an activity, then drives the UI through the helpers at the bottom:
 * column selects a column page, grid waits for its cells, photo finds the pager's current picture,
 * and tap or longPress send touch events and advance the main looper. Tests that edit the server's
 * store either restore it in a finally block or clear the list they fill, so later tests start
 * from the same data. Results that arrive asynchronously are waited for with Stand.await
 * conditions, except where the looper clock is advanced explicitly.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvania.mobile.activities.InfoVideoActivity_;
import com.norvania.mobile.activities.MainActivity_;
import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.fragments.info.InfoCommentPullListFragment_;
import com.norvania.mobile.fragments.info.InfoPicDetailFragment_;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.ArticleShareLayout;
import com.norvania.mobile.views.DragTopLayout;
import com.norvania.mobile.views.ErrorView;
import com.norvania.mobile.views.LoadingView;
import com.norvania.mobile.views.loadmore.LoadMoreDefaultFooterView;
import com.norvania.mobile.views.pullview.PullGridView;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The Robolectric runner supplies the Android framework on the JVM, including the shadows read
 * here through shadowOf, ShadowDialog and ShadowToast.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** J15: first page of picture sets, the newest id kept for the image column, refresh with the tip, load more. */
    @Test
    public void pictureGridPagesRefreshesWithTipAndKeepsLastId() {
        // The server is kept so the test can add an article to its store and read the query of the
        // last archive request.
        StubServer server = Stand.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Column 2 is the picture column, and 20 is the size of its first page; grid returns only
        // once the unwrapped adapter holds exactly that many cells.
        GridView grid = grid(column(main, 2), 20);
        // items unwraps the grid's adapter, so position 0 is the first picture set and not a
        // header.
        View cell = items(grid).getView(0, null, grid);
        assertEquals("图集 23", text(cell, R.id.titleView));
        assertEquals("4 图", text(cell, R.id.picCount));
        // Once the first page has loaded, the newest id of the picture column is stored under the
        // key "image".
        assertEquals("p23", PreferenceStore.getLastId("image"));

        // Reparsing the string form of p23 yields a separate object, so the edits below leave the
        // stored p23 unchanged; the later pubdate and new id make it the newest set.
        JsonObject added = new JsonParser().parse(server.store.articles.get("p23").toString()).getAsJsonObject();
        added.addProperty("id", "p99");
        added.addProperty("title", "新图集");
        added.addProperty("pubdate", 1500000000L);
        server.store.articles.put("p99", added);
        try {
            PtrFrameLayout refresh = ((PullGridView) column(main, 2).getView().findViewById(R.id.info_pic_grid_loading)).getRefreshView();
            // The existing note explains why the close durations are zeroed.
            refresh.setDurationToCloseHeader(0); // no header animation: the looper's clock stands still
            refresh.setDurationToClose(0);
            // autoRefresh runs the same refresh path as a pull by the user.
            refresh.autoRefresh();
            // The stored last id moving to p99 shows that the refresh response has been handled.
            Stand.await(() -> "p99".equals(PreferenceStore.getLastId("image")));
            // The refresh request must carry the previous last id, p23, as its lastid parameter;
            // the tip asserted next counts the single set added above.
            assertEquals("p23", server.lastCalls.get("GET " + StubServer.INFO + "/info/categories/image/archives").q("lastid"));
            assertEquals("更新了1条新内容", text(column(main, 2).getView(), R.id.messageView));
            // The new set must be inserted at the front of the grid, not appended.
            assertEquals("新图集", ((ArticleSummary) items(grid).getItem(0)).title);

            // 24 counts the 20 sets of the first page, the one added by the refresh and the items
            // that the footer's load-more request brings.
            Stand.find(grid, LoadMoreDefaultFooterView.class).performClick();
            Stand.await(() -> items(grid).getCount() == 24);
        } finally {
            // The added set is removed even when an assertion fails, so other tests see the store
            // as it was.
            server.store.articles.remove("p99");
        }
    }

    /** J15: a failed page takes the spinner away and leaves the error view. */
    @Test
    public void failedPictureListHidesTheSpinner() {
        StubServer server = Stand.server();
        // The picture sets are set aside here so the finally block can put them back.
        Map<String, JsonObject> images = new LinkedHashMap<>();
        for (Map.Entry<String, JsonObject> e : server.store.articles.entrySet()) {
            // Only entries whose category is "image" are taken; articles of other columns stay in
            // the store.
            if (e.getValue().get("category").getAsString().equals("image")) images.put(e.getKey(), e.getValue());
        }
        // With no picture sets left, the column's first load is expected to end in the error view.
        server.store.articles.keySet().removeAll(images.keySet());
        try {
            // The activity is built only after the removal, so its very first request sees the
            // emptied store.
            MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            View page = column(main, 2).getView();
            Stand.await(() -> Stand.find(page, ErrorView.class) != null);
            // The spinner must be gone once the error view appears, not left showing above it.
            assertNull(Stand.find(page, LoadingView.class));
        } finally {
            server.store.articles.putAll(images);
        }
    }

    /** J16: a set opens in its pager; index and description follow the page; a tap hides and shows the bars; comments and share. */
    @Test
    public void pictureSetPagerFollowsPagesTogglesBarsAndOffersCommentsAndShare() {
        Stand.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // openPictureSet opens the first set of the picture column, p23, whose cell showed a count
        // of 4.
        View set = openPictureSet(main);
        ViewPager pager = set.findViewById(R.id.info_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // in_pic_desc shows the total number of pictures.
        assertEquals("4", text(set, R.id.in_pic_desc));
        // false switches the page without a smooth scroll, so no animation has to run first.
        pager.setCurrentItem(2, false);
        // The index shown is 1-based: item 2 shows "3".
        Stand.await(() -> text(set, R.id.in_pic_index).equals("3"));
        // The description bar joins the set's title and the 1-based page number.
        assertEquals("图集 23 3", text(set, R.id.bar_desc));

        View topBar = set.findViewById(R.id.topBar);
        // The bottom bar checked here is the description view itself.
        View bottomBar = set.findViewById(R.id.bar_desc);
        // Each tap on the picture toggles both bars together: the first hides them and the second
        // shows them again.
        tap(photo(pager));
        assertEquals(View.GONE, topBar.getVisibility());
        assertEquals(View.GONE, bottomBar.getVisibility());
        tap(photo(pager));
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals(View.VISIBLE, bottomBar.getVisibility());

        set.findViewById(R.id.video_footer_share).performClick();
        assertTrue(Stand.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ArticleShareLayout.class) != null);
        // The share dialog is dismissed before the comment button is used, so it does not stay
        // open over the page.
        ShadowDialog.getLatestDialog().dismiss();
        set.findViewById(R.id.info_action_discus).performClick();
        // The comment button adds InfoCommentPullListFragment_ on top of the activity's fragments,
        // and the set's id is handed to it under KEY_ID.
        assertTrue(top(main) instanceof InfoCommentPullListFragment_);
        assertEquals("p23", top(main).getArguments().getString("KEY_ID"));
    }

    /** J17: a long press offers saving; saving copies the picture into the camera folder, asks the media scanner and says so. */
    @Test
    public void longPressSavesThePictureToTheGallery() throws Exception {
        Stand.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Page 1 is selected, and its picture is expected to be saved under the file name "1".
        ViewPager pager = openPictureSet(main).findViewById(R.id.info_pager);
        pager.setCurrentItem(1, false);
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/1");
        // Any file left by an earlier run is deleted, so the checks below see only this save.
        saved.delete();

        // longPress fails unless a new dialog is showing, and returns that dialog.
        Dialog dialog = longPress(photo(pager));
        assertEquals("保存图片", text(dialog.getWindow().getDecorView(), R.id.choice_title_tv));
        dialog.findViewById(R.id.choice_sure_btn).performClick();
        // Pressing the save button closes the dialog at once; the copy itself finishes later,
        // which is why the toast is awaited.
        assertFalse(dialog.isShowing());
        Stand.await(() -> ShadowToast.getLatestToast() != null && "图片已保存到相册".equals(
                text(ShadowToast.getLatestToast().getView(), R.id.toast_text)));
        byte[] bytes = Files.readAllBytes(saved.toPath());
        // Bytes 1 to 3 of a PNG file's signature read "PNG", so the saved file holds image data
        // and is not empty.
        assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));
        // The media scanner request is the most recent broadcast sent by the application.
        Intent scan = last(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // The scan request must point at the exact file that was written.
        assertEquals(Uri.fromFile(saved), scan.getData());
    }

    /** J17 rule: a copy that fails says so, and asks the media scanner nothing. */
    @Test
    public void aFailedSaveSaysSoAndScansNothing() throws Exception {
        Stand.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ViewPager pager = openPictureSet(main).findViewById(R.id.info_pager);
        pager.setCurrentItem(2, false);
        File blocked = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/2");
        blocked.delete();
        // mkdirs returns true only if it created the folder, so the blocking folder is known to be
        // in place before saving.
        assertTrue(blocked.mkdirs()); // a folder where the picture should go: the copy cannot be written
        try {
            // Broadcasts are counted beforehand; the check below compares counts, since earlier
            // tests may already have sent scan requests.
            int broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
            // Resetting the toasts means the awaited toast can only come from this save attempt.
            ShadowToast.reset();
            longPress(photo(pager)).findViewById(R.id.choice_sure_btn).performClick();
            Stand.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("图片保存失败", text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
            // An equal count shows the failed copy sent no scan request.
            assertEquals(broadcasts, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        } finally {
            // The blocking folder is removed even on failure, so a later save to the same name can
            // succeed.
            blocked.delete();
        }
    }

    /** J17 rule: only the dialog's save button saves; cancel just closes it. Same for the full-screen article images. */
    @Test
    public void cancelSavesNothingAndArticleImagesSaveToo() throws Exception {
        Stand.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ViewPager pager = openPictureSet(main).findViewById(R.id.info_pager);
        // No page is selected, so the current picture is page 0, expected under the name "0".
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/0");
        saved.delete();
        Dialog dialog = longPress(photo(pager));
        dialog.findViewById(R.id.choice_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        // The clock is advanced one second so that any save work still queued would have run
        // before existence is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(saved.exists());

        // The expected file below carries the same name as this URL's last segment, web-1.
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://img.example/img/article/inline/web-1");
        // The full-screen article picture fragment receives its picture list as the KEY_IMAGE_URLS
        // argument and is added to the main activity.
        com.norvania.mobile.fragments.info.WebPicDetailFragment_.newBuilder()
                .stringArrayListArg("KEY_IMAGE_URLS", urls).build().addToActivity(main);
        // top returns the fragment just added, whose pager shows the article pictures.
        ViewPager webPager = top(main).getView().findViewById(R.id.view_pager);
        File web = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/web-1");
        web.delete();
        longPress(photo(webPager)).findViewById(R.id.choice_sure_btn).performClick();
        // Only the file's existence is checked here, after the same long-press and save steps used
        // for picture sets.
        Stand.await(web::exists);
    }

    /** J18: the video column pages by 20, keeps its own last id, and a tap opens the video page. */
    @Test
    public void videoGridPagesAndOpensTheVideoPage() {
        Stand.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Column 3 is the video column; its first page holds 20 videos.
        GridView grid = grid(column(main, 3), 20);
        View cell = items(grid).getView(0, null, grid);
        assertEquals("视频 22", text(cell, R.id.title));
        // The cell shows the video's click count from the server's data.
        assertEquals("9", text(cell, R.id.video_click_count));
        // The video column keeps its own last id under "video", separate from the picture column's
        // "image".
        assertEquals("v22", PreferenceStore.getLastId("video"));
        Stand.find(grid, LoadMoreDefaultFooterView.class).performClick();
        // Loading more adds two videos, bringing the count to 22.
        Stand.await(() -> items(grid).getCount() == 22);

        // The first cell's view is passed, but position 1 selects the second video, v21, as the
        // asserted extras show.
        grid.performItemClick(cell, 1, 1);
        // The video page is started with an intent carrying the id and title under KEY_ID and
        // KEY_TITLE, the same keys openVideo uses.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoVideoActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("v21", next.getStringExtra("KEY_ID"));
        assertEquals("视频 21", next.getStringExtra("KEY_TITLE"));
    }

    /** J19: title, the video frame, the description tab; the drag panel follows the tab's top; font size and share from the menu. */
    @Test
    public void videoPageShowsFrameAndTabsWithDragFontAndShare() {
        Stand.server();
        // The small font is saved before opening, so the description is first loaded with
        // font-size 14px.
        PreferenceStore.saveTextFont(TextFont.LITTLE);
        InfoVideoActivity_ video = openVideo("v22", "视频 22");
        assertEquals("视频 22", ((TextView) video.findViewById(R.id.title)).getText().toString());
        WebView frame = video.findViewById(R.id.articleWebView);
        // The player frame is loaded as HTML data through loadDataWithBaseURL, and the page must
        // embed the video's play address in an iframe.
        String page = shadowOf(frame).getLastLoadDataWithBaseURL().data;
        // The page text is passed as the assertion message, so a failure shows the HTML.
        assertTrue(page, page.contains("<iframe") && page.contains("src=\"http://video.example/play/v22\""));
        // Tab 0 holds the description web view.
        WebView content = tab(video, 0).getView().findViewById(R.id.web_view);
        String text = shadowOf(content).getLastLoadDataWithBaseURL().data;
        assertTrue(text, text.contains("视频简介") && text.contains("font-size:14px"));

        DragTopLayout panel = video.findViewById(R.id.top_layout);
        // With the description scrolled 300 pixels down, the panel must refuse a down event and
        // leave the drag to the content.
        content.scrollTo(0, 300);
        // The content receives the down event first, as in a real touch, before the panel is
        // asked.
        content.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis()));
        assertFalse(panel.onTouchEvent(event(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis())));
        // Back at scroll 0, the same down event must be accepted by the panel.
        content.scrollTo(0, 0);
        content.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis()));
        assertTrue(panel.onTouchEvent(event(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis())));

        // The menu's dialog offers font sizes; choosing the bigger one saves BIGGER and reloads
        // the description at font-size 20px.
        video.findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bigger).performClick();
        assertEquals(TextFont.BIGGER, PreferenceStore.getTextFont());
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("font-size:20px"));

        video.findViewById(R.id.share).performClick();
        assertTrue(Stand.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ArticleShareLayout.class) != null);
    }

    /** J19 rule: full screen comes and goes through the chrome client; Back leaves full screen, then web history, then the page. */
    @Test
    public void fullScreenAndBackOrder() {
        Stand.server();
        InfoVideoActivity_ video = openVideo("v21", "视频 21");
        // The existing note explains the starting orientation, which is checked again after full
        // screen ends.
        video.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // as the manifest declares
        WebView frame = video.findViewById(R.id.articleWebView);
        View player = new View(video);
        // An array is used so the lambda can record that the hide callback was called.
        boolean[] hidden = {false};
        // The web view's chrome client is called as the player would call it when entering full
        // screen.
        shadowOf(frame).getWebChromeClient().onShowCustomView(player, () -> hidden[0] = true);
        ViewGroup full = video.findViewById(R.id.fullscreen_custom_content);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(player, full.getChildAt(0));
        // While in full screen the player sits in the full-screen container, the normal container
        // is invisible, the window has FLAG_FULLSCREEN and the orientation is landscape.
        assertEquals(View.INVISIBLE, video.findViewById(R.id.videoContainer).getVisibility());
        assertTrue((video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());

        // Web history is made available, so the first Back shows that leaving full screen comes
        // before going back in history.
        shadowOf(frame).setCanGoBack(true);
        video.onBackPressed();
        // Back must call the player's hide callback and undo every full-screen change checked
        // above.
        assertTrue(hidden[0]);
        assertEquals(0, full.getChildCount());
        assertEquals(View.VISIBLE, video.findViewById(R.id.videoContainer).getVisibility());
        assertEquals(0, video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        // Leaving full screen must not also go back in web history.
        assertEquals(0, shadowOf(frame).getGoBackInvocations());

        // The second Back goes back in the web history and keeps the activity open; only once no
        // history is left does Back finish it.
        video.onBackPressed();
        assertEquals(1, shadowOf(frame).getGoBackInvocations());
        assertFalse(video.isFinishing());
        shadowOf(frame).setCanGoBack(false);
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    /** J20: the comments tab lists the video's comments. */
    @Test
    public void videoCommentsTabListsComments() {
        StubServer server = Stand.server();
        // computeIfAbsent gets or creates v20's comment list, and clearing it leaves just the two
        // added below.
        List<JsonObject> comments = server.store.comments.computeIfAbsent("v20", k -> new ArrayList<>());
        comments.clear();
        // The expected first row is the first entry added, so the tab must keep the order the
        // server returns.
        for (String c : new String[]{"第二条", "第一条"}) {
            // Both comments share id 1 and differ only in their content.
            comments.add(new JsonParser().parse("{\"id\":1,\"content\":\"" + c + "\",\"date\":1446000000,\"badnum\":0,"
                    + "\"goodnum\":0,\"nick\":\"网友\",\"ispublic\":1}").getAsJsonObject());
        }
        InfoVideoActivity_ video = openVideo("v20", "视频 20");
        // The comment button switches the tab group to tab 1.
        video.findViewById(R.id.article_comment).performClick();
        ListView list = tab(video, 1).getView().findViewById(R.id.list_view);
        Stand.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("第二条", text(list.getAdapter().getView(0, null, list), R.id.content));
        // Switching shows the comments tab and hides the description tab.
        assertTrue(tab(video, 1).isVisible() && tab(video, 0).isHidden());
    }

    /** J20 rule: the panel takes drags only while the comments are at their top, not when a later row sits at the top edge. */
    @Test
    public void videoCommentsScrolledDownLeaveDragsToTheList() {
        StubServer server = Stand.server();
        // Twenty comments make the list tall enough to scroll.
        List<JsonObject> comments = server.store.comments.computeIfAbsent("v18", k -> new ArrayList<>());
        comments.clear();
        for (int i = 0; i < 20; i++) {
            // Ids run from 1 to 20, one for each comment.
            comments.add(new JsonParser().parse("{\"id\":" + (i + 1) + ",\"content\":\"评论" + i + "\",\"date\":1446000000,\"badnum\":0,"
                    + "\"goodnum\":0,\"nick\":\"网友\",\"ispublic\":1}").getAsJsonObject());
        }
        InfoVideoActivity_ video = openVideo("v18", "视频 18");
        video.findViewById(R.id.article_comment).performClick();
        ListView list = tab(video, 1).getView().findViewById(R.id.list_view);
        Stand.await(() -> list.getAdapter().getCount() == 20);
        // Row 5 is placed exactly at the list's top edge, so the first child's top is 0 even
        // though the list is not at its start.
        list.setSelection(5);
        // The looper is advanced 100 ms so the list lays out after setSelection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(5, list.getFirstVisiblePosition());
        assertEquals(0, list.getChildAt(0).getTop());
        DragTopLayout panel = video.findViewById(R.id.top_layout);
        // In that state the panel must still refuse the drag, since row 0 is not the first row
        // shown.
        assertFalse(panel.onTouchEvent(event(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis())));
    }

    /** J21: the related tab shows at most six other videos; a tap opens that video's page. */
    @Test
    public void relatedVideosTabShowsSixAndOpensOne() {
        Stand.server();
        InfoVideoActivity_ video = openVideo("v19", "视频 19");
        // The related button switches to tab 2, the grid of related videos.
        video.findViewById(R.id.article_about).performClick();
        GridView grid = tab(video, 2).getView().findViewById(R.id.grid_view);
        // Six cells are awaited, the most this tab shows.
        Stand.await(() -> grid.getAdapter().getCount() == 6);
        View cell = grid.getAdapter().getView(0, null, grid);
        // The first related video is v22, not the open v19, which the tab leaves out.
        assertEquals("视频 22", text(cell, R.id.title));
        grid.performItemClick(cell, 0, 0);
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(InfoVideoActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("v22", next.getStringExtra("KEY_ID"));
    }

    // --- helpers

    /** Selects the info column at the index and returns its page fragment once its view exists. */
    private static Fragment column(MainActivity_ main, int index) {
        // The main activity's info pager holds one page per column.
        ViewPager pager = main.findViewById(R.id.pager_info);
        pager.setCurrentItem(index, false);
        // The adapter's getItem is read for the same index, and its view is awaited below.
        Fragment fragment = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        Stand.await(() -> fragment.getView() != null);
        return fragment;
    }

    /**
     * Returns the PullGridView's grid only once its unwrapped adapter holds exactly count items; a
     * page of any other size keeps the wait going.
     */
    private static GridView grid(Fragment column, int count) {
        GridView grid = ((PullGridView) column.getView().findViewById(R.id.info_pic_grid_loading)).getGridView();
        Stand.await(() -> items(grid).getCount() == count);
        return grid;
    }

    /**
     * The grid's adapter is a wrapper, likely for the load-more footer; unwrapping gives positions
     * that match the items.
     */
    private static ListAdapter items(GridView grid) {
        return ((WrapperListAdapter) grid.getAdapter()).getWrappedAdapter();
    }

    /** Taps the first picture set of the image column and waits for its pictures. */
    private static View openPictureSet(MainActivity_ main) {
        GridView grid = grid(column(main, 2), 20);
        // Clicking position 0 opens the first set, and the set's fragment is added on top of the
        // main activity.
        grid.performItemClick(items(grid).getView(0, null, grid), 0, 0);
        assertTrue(top(main) instanceof InfoPicDetailFragment_);
        View set = top(main).getView();
        ViewPager pager = set.findViewById(R.id.info_pager);
        // The set counts as open only once the pager has at least one picture.
        Stand.await(() -> pager.getAdapter().getCount() > 0);
        return set;
    }

    /** The picture view of the pager's current page, once its image is shown. */
    private static View photo(ViewPager pager) {
        // The current page is the child whose left edge equals the pager's scroll offset, because
        // the pager also keeps neighbouring pages as children; the wait lasts until that page's
        // photo view has a drawable.
        Stand.await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() == pager.getScrollX()) {
                    return ((android.widget.ImageView) page.findViewById(R.id.photo_view)).getDrawable() != null;
                }
            }
            return false;
        });
        // The same lookup is repeated after the wait to return the current page's photo view.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i).findViewById(R.id.photo_view);
        }
        // Reached only if no child lines up with the scroll offset.
        throw new AssertionError("no current page");
    }

    /**
     * A tap is a down and an up 50 ms apart at (10, 10); the 400 ms advance lets any delayed tap
     * handling run before the caller checks the result.
     */
    private static void tap(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * The latest dialog is recorded first, so the check below can tell that the press opened a new
     * one.
     */
    private static Dialog longPress(View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The press is held one second of looper time before the up event, long enough for
        // long-press handling to have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog != before && dialog.isShowing());
        return dialog;
    }

    /**
     * The event time equals the down time, and the point is fixed at (10, 10) as in tap and
     * longPress.
     */
    private static MotionEvent event(int action, long time) {
        return MotionEvent.obtain(time, time, action, 10, 10, 0);
    }

    /**
     * Opens the video page with the id and title extras that the video grid sends, and waits until
     * the player frame has loaded its HTML.
     */
    private static InfoVideoActivity_ openVideo(String id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoVideoActivity_.class)
                .putExtra("KEY_ID", id).putExtra("KEY_TITLE", title);
        InfoVideoActivity_ video = Robolectric.buildActivity(InfoVideoActivity_.class, intent).setup().get();
        WebView frame = video.findViewById(R.id.articleWebView);
        Stand.await(() -> shadowOf(frame).getLastLoadDataWithBaseURL() != null);
        return video;
    }

    /**
     * Tab indexes as used by the tests: 0 is the description, 1 the comments and 2 the related
     * videos.
     */
    private static Fragment tab(InfoVideoActivity_ video, int index) {
        return ((FragmentHostTabGroup) video.findViewById(R.id.tab_group)).getFragment(index);
    }

    /**
     * The last fragment in the manager's list is taken to be the one most recently added, such as
     * an opened set or the comment list.
     */
    private static Fragment top(MainActivity_ main) {
        List<Fragment> list = main.getSupportFragmentManager().getFragments();
        return list.get(list.size() - 1);
    }

    /**
     * Fails with a ClassCastException if the view with that id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * On an empty list get(-1) throws IndexOutOfBoundsException, so a missing broadcast fails the
     * test here.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

}
