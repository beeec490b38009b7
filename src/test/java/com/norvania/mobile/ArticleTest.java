/*
 * Robolectric tests of the article screen, run against a stub server. Each test opens an article
 * fragment inside the main activity and waits for its title and related list. It then drives the
 * web content, voting, font dialog, sharing, comment list and editor, or image pager, checking
 * both the views and what the stub server stored. The helpers look views up in the topmost live
 * fragment, so every lookup follows the latest screen.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvania.mobile.activities.MainActivity_;
import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.fragments.info.InfoArticleFragment;
import com.norvania.mobile.fragments.info.InfoArticleFragment_;
import com.norvania.mobile.fragments.info.InfoCommentPullListFragment;
import com.norvania.mobile.fragments.info.InfoSendCommentFragment;
import com.norvania.mobile.fragments.info.WebPicDetailFragment;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.ArticleShareLayout;
import com.norvania.mobile.views.ObservableScrollView;
import com.norvania.mobile.views.ShareCallback;
import com.norvania.mobile.views.pullview.PullListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /** Opens an article the way a list row or banner does, and waits until it and its related list have loaded. */
    private static MainActivity_ openArticle(String id) {
        Stand.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // The title argument is what the comment list later shows in its toolbar, as the comment
        // test checks.
        InfoArticleFragment_.newBuilder().arg("KEY_ID", id).arg("KEY_TITLE", "文章 " + id).build().addToActivity(activity);
        // Ready means a non-empty title and a footer holding more than its one fixed child, that
        // is, at least one related article.
        Stand.await(() -> text(activity, R.id.title).length() > 0
                && ((LinearLayout) top(activity).getView().findViewById(R.id.footer)).getChildCount() > 1);
        return activity;
    }

    /** The fragment added last and still shown (the support library leaves popped ones as null). */
    private static Fragment top(MainActivity_ activity) {
        List<Fragment> list = activity.getSupportFragmentManager().getFragments();
        // Walks back past null slots; a list with no live fragment would take the index below zero
        // and throw.
        int i = list.size() - 1;
        while (list.get(i) == null) i--;
        return list.get(i);
    }

    private static View view(MainActivity_ activity, int id) {
        return top(activity).getView().findViewById(id);
    }

    private static String text(MainActivity_ activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static String html(MainActivity_ activity) {
        // Reads the HTML last passed to loadDataWithBaseURL, which carries the font-size style the
        // tests check.
        return shadowOf((WebView) view(activity, R.id.content)).getLastLoadDataWithBaseURL().data;
    }




    private static ListView commentList(MainActivity_ activity) {
        return ((PullListView) view(activity, R.id.listView)).getListView();
    }

    /** Comment rows shown, without the load-more footer. */
    private static int rows(ListView list) {
        // getCount includes the load-more footer, so the footer count is taken off to count
        // comment rows only.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static void addComments(StubServer server, String articleId, int count) {
        // computeIfAbsent keeps any comments already stored for the article and appends after
        // them.
        List<JsonObject> list = server.store.comments.computeIfAbsent(articleId, k -> new CopyOnWriteArrayList<>());
        for (int i = 1; i <= count; i++) {
            // Ids and dates rise with i, and comment i carries i in its text; the list test
            // expects the 25th at row 24.
            list.add(StubServer.obj("id", i, "content", "第" + i + "条评论", "date", 1446000000 + i, "badnum", 0, "goodnum", 0,
                    "nick", "网友" + i, "ispublic", 1));
        }
    }

    /** J8: the article shows in the web view at the saved size, related articles below, back-to-top scrolls up. */
    @Test
    public void articleShowsContentAtSavedSizeWithRelatedBelow() {
        // Saved before opening, so the page builds its HTML at the bigger size, which shows as
        // 20px.
        PreferenceStore.saveTextFont(TextFont.BIGGER);
        MainActivity_ activity = openArticle("t25");
        assertEquals("头条新闻 25", text(activity, R.id.title));
        assertTrue(html(activity), html(activity).contains("头条正文") && html(activity).contains("font-size:20px"));
        LinearLayout footer = (LinearLayout) view(activity, R.id.footer);
        assertEquals(View.VISIBLE, footer.getVisibility());
        // One fixed child plus six related-article rows.
        assertEquals(1 + 6, footer.getChildCount());

        ObservableScrollView scroll = (ObservableScrollView) view(activity, R.id.scroll);
        View backToTop = view(activity, R.id.top);
        // Scrolling down to 200 and then back to 100 leaves back-to-top hidden, while 250 shows
        // it.
        scroll.scrollTo(0, 200);
        scroll.scrollTo(0, 100);
        assertEquals(View.GONE, backToTop.getVisibility());
        scroll.scrollTo(0, 250);
        assertEquals(View.VISIBLE, backToTop.getVisibility());
        backToTop.performClick();
        // Awaited, since the return to the top need not finish inside the click.
        Stand.await(() -> scroll.getScrollY() == 0);
        assertTrue(top(activity) instanceof InfoArticleFragment);

        TextView related = (TextView) footer.getChildAt(1).findViewById(R.id.title);
        String relatedTitle = related.getText().toString();
        // The clicked related article becomes the top screen's content once its title matches and
        // its HTML is loaded.
        related.performClick();
        Stand.await(() -> text(activity, R.id.title).equals(relatedTitle) && html(activity) != null);
    }

    /** J9: like and dislike send the vote, and the counts shown go up. */
    @Test
    public void likeAndDislikeSendTheVoteAndCountIt() {
        StubServer server = Stand.server();
        JsonObject liked = server.store.articles.get("t20");
        // The count is read from the stub store before opening, so the shown value and the stored
        // value are compared from the same start.
        int good = liked.get("goodnum").getAsInt();
        MainActivity_ activity = openArticle("t20");
        assertEquals(String.valueOf(good), text(activity, R.id.like_num));
        view(activity, R.id.like).performClick();
        // The shown count rises at once, before the vote reaches the server, which the await below
        // then checks.
        assertEquals(String.valueOf(good + 1), text(activity, R.id.like_num));
        // After a like, the dislike button is disabled.
        assertFalse(view(activity, R.id.dislike).isEnabled());
        Stand.await(() -> liked.get("goodnum").getAsInt() == good + 1);

        JsonObject disliked = server.store.articles.get("t19");
        int bad = disliked.get("badnum").getAsInt();
        MainActivity_ other = openArticle("t19");
        view(other, R.id.dislike).performClick();
        assertEquals(String.valueOf(bad + 1), text(other, R.id.dislike_num));
        Stand.await(() -> disliked.get("badnum").getAsInt() == bad + 1);
        // The dislike on the other article left the first article's stored count alone.
        assertEquals(good + 1, liked.get("goodnum").getAsInt());
    }

    /** J10: the chosen font size is saved and the content reloads in it. */
    @Test
    public void fontSizeChoiceIsSavedAndContentReloads() {
        MainActivity_ activity = openArticle("n2");
        // This article opens at 14px and the dialog marks the little option; picking middle saves
        // that choice and reloads the content at 17px.
        assertTrue(html(activity).contains("font-size:14px"));
        view(activity, R.id.report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((CompoundButton) dialog.findViewById(R.id.little)).isChecked());
        dialog.findViewById(R.id.middle).performClick();
        assertEquals(TextFont.MIDDLE, PreferenceStore.getTextFont());
        assertTrue(html(activity).contains("font-size:17px") && html(activity).contains("新闻正文"));
        // Picking a size also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** J11: each platform gets its share parameters; the busy flag is set while sharing and clears on the report. */
    @Test
    public void shareHandsEachPlatformItsParameters() throws Exception {
        MainActivity_ activity = openArticle("n3");
        InfoArticleFragment page = (InfoArticleFragment) top(activity);
        // The private sharing flag is read by reflection to see when the page counts as busy.
        Field busy = InfoArticleFragment.class.getDeclaredField("sharing");
        busy.setAccessible(true);
        int[] items = {R.id.item_moments, R.id.item_wechat, R.id.item_wb, R.id.item_qq, R.id.item_qzone,
                R.id.item_tencent, R.id.item_message, R.id.item_email};
        List<Map<?, ?>> shared = new ArrayList<>();
        Dialog last = null;
        for (int item : items) {
            view(activity, R.id.share).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each share click opens a new dialog, so the proxy is installed again on that
            // dialog's layout.
            assertNotSame(last, dialog);
            last = dialog;
            ArticleShareLayout layout = Stand.find(dialog.getWindow().getDecorView(), ArticleShareLayout.class);
            ShareCallback app = layout.shareChangeListener;
            // The proxy forwards every call to the app's own callback; on onComplete with
            // parameters it first checks that the flag is still set and records the parameters.
            layout.setShareChangeListener((ShareCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {ShareCallback.class}, (proxy, method, args) -> {
                        if (method.getName().equals("onComplete") && args[2] != null) {
                            assertTrue(busy.getBoolean(page));
                            shared.add((Map<?, ?>) args[2]);
                        }
                        return method.invoke(app, args);
                    }));
            dialog.findViewById(item).performClick();
            // After the click returns, the flag is clear and the dialog is closed.
            assertFalse(busy.getBoolean(page));
            assertFalse(dialog.isShowing());
        }
        // One parameter map per platform, in the order of items.
        assertEquals(items.length, shared.size());
        String link = "http://server.example/archives/n3.html";
        for (Map<?, ?> params : shared) assertTrue(params.toString(), params.get("text").toString().contains("新机发布"));
        // Index 0 is moments, whose link sits in the text; 3 is qq with a titleUrl, and 5 is
        // tencent with a siteUrl.
        assertTrue(shared.get(0).get("text").toString().contains(link));
        assertEquals(link, shared.get(3).get("titleUrl"));
        assertEquals(link, shared.get(5).get("siteUrl"));
    }

    /** J12: the article's comments, a page of 20 first and the rest on load-more. */
    @Test
    public void commentListPagesThroughTheComments() {
        StubServer server = Stand.server();
        // 25 comments make one full page of 20 and a second page of 5.
        addComments(server, "t18", 25);
        MainActivity_ activity = openArticle("t18");
        view(activity, R.id.comment).performClick();
        assertTrue(top(activity) instanceof InfoCommentPullListFragment);
        assertEquals("文章 t18", text(activity, R.id.toolbar_title));
        ListView list = commentList(activity);
        Stand.await(() -> list.getAdapter() != null && rows(list) == 20);
        // The adapter's last position is the load-more footer; clicking it loads the next page.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        Stand.await(() -> rows(list) == 25);
        assertEquals("第25条评论", rowText(list, 24));
    }

    /**
     * Builds a fresh row from the adapter, without a recycled view, and reads its content text.
     */
    private static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.content)).getText().toString();
    }

    /** J13: writing a comment sends it, closes the editor and reloads the list with it. */
    @Test
    public void writtenCommentIsSentAndListReloads() throws Exception {
        StubServer server = Stand.server();
        MainActivity_ activity = openArticle("t17");
        view(activity, R.id.comment).performClick();
        ListView list = commentList(activity);
        // The article starts with no comments.
        Stand.await(() -> list.getAdapter() != null && rows(list) == 0);
        view(activity, R.id.comment_btn_comment).performClick();
        assertTrue(top(activity) instanceof InfoSendCommentFragment);
        ((EditText) view(activity, R.id.et_comment)).setText("  写得好  ");
        view(activity, R.id.info_action_discus).performClick();
        // Waits until the editor has closed back to the list and the list has reloaded with the
        // new comment.
        Stand.frames(() -> top(activity) instanceof InfoCommentPullListFragment && rows(list) == 1);
        assertEquals("写得好", server.store.comments.get("t17").get(0).get("content").getAsString());
        assertEquals("写得好", rowText(list, 0));
        assertEquals("评论成功", Stand.toast());
    }

    /** J13 rule: an empty or blank comment is refused with its message and nothing is sent. */
    @Test
    public void emptyCommentIsRefused() {
        StubServer server = Stand.server();
        MainActivity_ activity = openArticle("t16");
        view(activity, R.id.comment).performClick();
        view(activity, R.id.comment_btn_comment).performClick();
        // Both the empty text and the all-space text give the same refusal.
        for (String blank : new String[] {"", "   "}) {
            ((EditText) view(activity, R.id.et_comment)).setText(blank);
            view(activity, R.id.info_action_discus).performClick();
            assertEquals(activity.getString(R.string.comment_content_empty), Stand.toast());
        }
        assertTrue(top(activity) instanceof InfoSendCommentFragment);
        // No comment list was ever created for the article, so nothing reached the server.
        assertNull(server.store.comments.get("t16"));
    }

    /** J14: tapping an image in the article opens the full-screen pager at that image. */
    @Test
    public void tappingAnImageOpensThePagerAtIt() throws Exception {
        MainActivity_ activity = openArticle("r2");
        WebView web = (WebView) view(activity, R.id.content);
        // The fragment itself is the object registered with the web view under this interface
        // name.
        InfoArticleFragment page = (InfoArticleFragment) shadowOf(web).getJavascriptInterface("OpenImageInterface");
        // Called off the main thread, as script calls to a web view interface are; the await then
        // covers the pager being opened afterwards.
        Thread bridge = new Thread(() -> page.openImage("http://img.example/img/article/review/2"));
        bridge.start();
        bridge.join();
        Stand.await(() -> top(activity) instanceof WebPicDetailFragment);
        ViewPager pager = (ViewPager) view(activity, R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The second of two images: item 1 counted from zero, shown as 2 of 2.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2", text(activity, R.id.pic_current));
        assertEquals("2", text(activity, R.id.pic_total));
    }
}
