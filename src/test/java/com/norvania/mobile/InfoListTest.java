/*
 * Robolectric tests of the main screen's info tab. Its ViewPager has one page per subscribed
 * column of the first channel in ChannelStore, and each page lists articles from the StubServer.
 * The tests cover channel editing, row types and paging, the banner carousel, refresh with its
 * per-channel last id in PreferenceStore, fully dropped pages, recycled rows and error retry.
 * Tests that change the server's store undo the change in finally blocks, so later tests see the
 * seed articles and banners again.
 */
package com.norvania.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonPrimitive;
import com.norvania.mobile.activities.ChannelEditActivity_;
import com.norvania.mobile.activities.MainActivity_;
import com.norvania.mobile.adapter.info.holder.ArticleGalleryHolder;
import com.norvania.mobile.adapter.info.holder.ArticleSingleImageHolder;
import com.norvania.mobile.fragments.info.InfoArticleFragment_;
import com.norvania.mobile.fragments.info.InfoPicListFragment_;
import com.norvania.mobile.fragments.info.InfoVideoListFragment_;
import com.norvania.mobile.models.Channel;
import com.norvania.mobile.models.Column;
import com.norvania.mobile.utils.ChannelStore;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.ErrorView;
import com.norvania.mobile.views.InfoArticleHeaderLayout;
import com.norvania.mobile.views.LoadingView;
import com.norvania.mobile.views.TipBar;
import com.norvania.mobile.views.pullview.PullListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InfoListTest {

    private static MainActivity_ start() {
        // Makes sure the stub server is running, then builds MainActivity_ through setup.
        Stand.server();
        return Robolectric.buildActivity(MainActivity_.class).setup().get();
    }

    private static ViewPager pager(MainActivity_ main) {
        return main.findViewById(R.id.pager_info);
    }

    private static Fragment page(MainActivity_ main, int i) {
        return ((FragmentStatePagerAdapter) pager(main).getAdapter()).getItem(i);
    }

    private static String titles(MainActivity_ main) {
        StringBuilder b = new StringBuilder();
        // Joins the page titles with single spaces, for example "头条 新闻 图片 视频" for the four default
        // pages.
        for (int i = 0; i < pager(main).getAdapter().getCount(); i++) b.append(pager(main).getAdapter().getPageTitle(i)).append(' ');
        return b.toString().trim();
    }

    private static PullListView pullList(Fragment page) {
        return (PullListView) page.getView().findViewById(R.id.pull_list);
    }

    private static ListView list(Fragment page) {
        return pullList(page).getListView();
    }

    /** Article rows shown, without the banner header and the load-more footer. */
    private static int rows(Fragment page) {
        ListView lv = list(page);
        // The ListView's adapter counts header and footer views as items, so these are subtracted.
        // For example, the banner header, 19 rows and the footer give a count of 21. Before any
        // adapter is set, the result is 0.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }



    private static void addArticle(StubServer server, String id, String category, long pubdate) {
        // Stores a three-picture news-style article with an empty attribute under the given id and
        // category. Callers remove it again in their finally blocks.
        server.store.articles.put(id, StubServer.obj("id", id, "category", category, "title", "新到 " + id, "description", "",
                "source", "诺瓦资讯", "pubdate", pubdate, "attribute", "", "picnum", 3, "click", 0, "goodnum", 0, "badnum", 0,
                "content", "<p>新到</p>"));
    }

    @Test
    public void infoTabShowsOnePagePerSubscribedColumn() {
        MainActivity_ main = start();
        assertEquals("头条 新闻 图片 视频", titles(main));
        // List pages carry their column key as an argument. The picture and video columns get
        // their own fragment classes instead.
        assertEquals("top", page(main, 0).getArguments().getString("MOBILE_CHANNEL_KEY"));
        assertEquals("news", page(main, 1).getArguments().getString("MOBILE_CHANNEL_KEY"));
        assertTrue(page(main, 2) instanceof InfoPicListFragment_);
        assertTrue(page(main, 3) instanceof InfoVideoListFragment_);
    }

    @Test
    public void editingChannelsSavesTheStoreAndRebuildsThePages() {
        MainActivity_ main = start();
        main.findViewById(R.id.info_edit_tag).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChannelEditActivity_.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<ChannelEditActivity_> edit = Robolectric.buildActivity(ChannelEditActivity_.class, started.intent).setup();
        GridView subscribed = edit.get().findViewById(R.id.gridview_select);
        GridView others = edit.get().findViewById(R.id.gridview_unselect);
        // Each grid click is passed its child view, position and id. Idling the main looper for
        // 500 ms lets the work each move posts run before the next click.
        subscribed.performItemClick(subscribed.getChildAt(0), 0, 0);   // the first stays
        subscribed.performItemClick(subscribed.getChildAt(1), 1, 1);   // 新闻 out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        others.performItemClick(others.getChildAt(0), 0, 0);           // 评测 in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Four subscribed and two others means one column left the subscribed grid and one joined
        // it.
        assertEquals(4, subscribed.getAdapter().getCount());
        assertEquals(2, others.getAdapter().getCount());

        edit.get().findViewById(R.id.back).performClick();
        edit.pause().stop().destroy();
        // The edit screen's own result code is handed back to the main screen, which must rebuild
        // its pages from the saved store. The column that left is stored unsubscribed at index 5,
        // the last of the six columns.
        shadowOf(main).receiveResult(started.intent, shadowOf(edit.get()).getResultCode(), null);
        assertEquals("头条 图片 视频 评测", titles(main));
        Column moved = ChannelStore.loadChannel(main).columns.get(5);
        assertEquals("新闻", moved.title);
        assertFalse(moved.isSubscribe);
    }

    @Test
    public void articleListShowsPagesOfRowsByPictureCount() {
        MainActivity_ main = start();
        Fragment top = page(main, 0);
        Stand.await(() -> rows(top) > 0);
        assertEquals(19, rows(top));                    // 20 sent, the "j" one dropped
        ListView lv = list(top);
        // The row view type depends on the picture count: the top list's row at position 1 is a
        // single-image holder, and the news list's first row is a gallery holder.
        assertTrue(lv.getAdapter().getView(1, null, lv) instanceof ArticleSingleImageHolder);
        Fragment news = page(main, 1);
        Stand.await(() -> rows(news) > 0);
        assertTrue(list(news).getAdapter().getView(0, null, list(news)) instanceof ArticleGalleryHolder);

        // The footer is the adapter's last item. Tapping it loads the next page, bringing the
        // total to 25 rows, after which its text changes to say there is no more.
        View footer = lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv);
        assertEquals("点击加载更多", Stand.find(footer, TextView.class).getText().toString());
        footer.performClick();
        Stand.await(() -> rows(top) == 25);
        assertEquals("没有更多了", Stand.find(footer, TextView.class).getText().toString());

        // Position 1 is the first row after the banner header. Clicking it opens
        // InfoArticleFragment_ in the main container with KEY_ID t25.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Fragment opened = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(opened instanceof InfoArticleFragment_);
        assertEquals("t25", opened.getArguments().getString("KEY_ID"));
    }

    @Test
    public void topChannelBannerOpensItsArticle() throws Exception {
        MainActivity_ main = start();
        Fragment top = page(main, 0);
        InfoArticleHeaderLayout header = Stand.find(top.getView(), InfoArticleHeaderLayout.class);
        ViewPager banners = Stand.find(header, ViewPager.class);
        // Waits until the banner pager has three pages. The header title shows the current
        // banner's article.
        Stand.await(() -> banners.getAdapter().getCount() == 3);
        assertEquals("头条新闻 25", ((TextView) header.findViewById(R.id.tvTitle)).getText().toString());
        // Idling the main looper for 4 s lets the carousel advance from item 0 to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, banners.getCurrentItem());                  // the carousel turns on its own

        banners.getChildAt(0).performClick();
        Fragment opened = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(opened instanceof InfoArticleFragment_);
        assertEquals("t25", opened.getArguments().getString("KEY_ID"));

        // A refresh brings other banners: every page shows and opens the new ones.
        StubServer server = Stand.server();
        try {
            // Replaces the three banner ids with t10, t11 and t12, then refreshes. The header
            // title must follow the new banners, and tapping a page must open one of them. The
            // finally block puts back t25, t24 and t23.
            for (int i = 0; i < 3; i++) server.store.banners.set(i, new JsonPrimitive("t1" + i));
            pullList(top).autoRefresh();
            Stand.frames(() -> ((TextView) header.findViewById(R.id.tvTitle)).getText().toString().startsWith("头条新闻 1"));
            banners.getChildAt(0).performClick();
            String id = main.getSupportFragmentManager().findFragmentById(R.id.container).getArguments().getString("KEY_ID");
            assertTrue(id, id.startsWith("t1"));
        } finally {
            for (int i = 0; i < 3; i++) server.store.banners.set(i, new JsonPrimitive("t" + (25 - i)));
        }
    }

    @Test
    public void refreshKeepsTheLastIdPerChannelAndTipsNewItems() throws Exception {
        StubServer server = Stand.server();
        MainActivity_ main = start();
        Fragment news = page(main, 1);
        Stand.await(() -> rows(news) == 3);
        // After the first load, each channel stores its own last id: n3 for news and t25 for top.
        assertEquals("n3", PreferenceStore.getLastId("news"));
        assertEquals("t25", PreferenceStore.getLastId("top"));
        try {
            addArticle(server, "nx1", "news", 1446900000L);
            addArticle(server, "nx2", "news", 1446900060L);
            pullList(news).autoRefresh();
            Stand.frames(() -> rows(news) == 5);
            // The refresh must send the stored n3 as lastid. Two rows arrive, the tip bar counts
            // them, and news' stored id moves to nx2, the later of the two by pubdate, while top's
            // id stays unchanged.
            assertEquals("n3", server.lastCalls.get("GET " + StubServer.INFO + "/info/categories/news/archives").q("lastid"));
            TipBar tip = Stand.find(news.getView(), TipBar.class);
            assertEquals("为您推荐了2条新资讯", ((TextView) tip.findViewById(R.id.messageView)).getText().toString());
            assertEquals("nx2", PreferenceStore.getLastId("news"));
            assertEquals("t25", PreferenceStore.getLastId("top"));
        } finally {
            server.store.articles.remove("nx1");
            server.store.articles.remove("nx2");
        }
    }

    @Test
    public void refreshWhoseArticlesAreAllDroppedEndsWithAnEmptyList() {
        StubServer server = Stand.server();
        // Setting attribute j on all three news articles makes the app drop them, just as it drops
        // the j article in the top list. The finally block clears the attribute again.
        for (int i = 1; i <= 3; i++) server.store.articles.get("n" + i).addProperty("attribute", "j");
        try {
            MainActivity_ main = start();
            Fragment news = page(main, 1);
            // Waits until the page has a view and its loading view is gone. The list must then be
            // empty, and news' stored last id must stay empty.
            Stand.await(() -> news.getView() != null && Stand.find(news.getView(), LoadingView.class) == null);
            assertEquals(0, rows(news));
            assertEquals("", PreferenceStore.getLastId("news"));
        } finally {
            for (int i = 1; i <= 3; i++) server.store.articles.get("n" + i).addProperty("attribute", "");
        }
    }

    @Test
    public void recycledGalleryRowDropsTheThirdPictureOfTheEarlierArticle() {
        StubServer server = Stand.server();
        // n0 is the oldest news article and has two pictures; n9 is the newest and has three. That
        // makes n9 row 0 and n0 row 4 among five rows.
        addArticle(server, "n0", "news", 1446000000L);
        server.store.articles.get("n0").addProperty("picnum", 2);
        addArticle(server, "n9", "news", 1447000000L); // the first row, whose pictures no other test loads
        try {
            MainActivity_ main = start();
            Fragment news = page(main, 1);
            Stand.await(() -> rows(news) == 5);
            ListView lv = list(news);
            View row = lv.getChildAt(0);
            ImageView third = row.findViewById(R.id.pic_3);
            // n9's third picture, faded in or (cached) shown at once
            Stand.await(() -> third.getDrawable() instanceof TransitionDrawable || third.getDrawable() instanceof GlideDrawable);
            Drawable earlier = third.getDrawable();
            // Binds n0 into the row view that shows n9. The third picture's drawable must change,
            // so n9's picture does not stay on a row with two pictures.
            assertTrue(lv.getAdapter().getView(4, row, lv) == row);   // n0, two pictures
            assertNotSame(earlier, third.getDrawable());
        } finally {
            server.store.articles.remove("n0");
            server.store.articles.remove("n9");
        }
    }

    @Test
    public void failedAnswerShowsTheErrorViewWhoseTapRetries() {
        StubServer server = Stand.server();
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Channel> channels = ChannelStore.loadChannels(context);
        // Only the top and guide columns stay subscribed, giving two pages. The guide page must
        // end on the error view with no loading view. Once an article exists, tapping the error
        // view must load it and remove the error view.
        for (Column column : channels.get(0).columns) column.isSubscribe = column.index.equals("top") || column.index.equals("guide");
        ChannelStore.saveChannels(context, channels);
        MainActivity_ main = start();
        assertEquals("头条 攻略", titles(main));
        Fragment guide = page(main, 1);
        Stand.await(() -> Stand.find(guide.getView(), ErrorView.class) != null);
        assertNull(Stand.find(guide.getView(), LoadingView.class));
        try {
            addArticle(server, "g1", "guide", 1446000000L);
            Stand.find(guide.getView(), ErrorView.class).performClick();
            Stand.await(() -> rows(guide) == 1);
            assertNull(Stand.find(guide.getView(), ErrorView.class));
        } finally {
            server.store.articles.remove("g1");
        }
    }

    @Test
    public void channelStoreSavesAndReloadsTheFirstChannel() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Channel> channels = ChannelStore.loadChannels(context);
        // The stored data starts with one channel. The column at index 4 (评测) is moved to the
        // front and subscribed, and a second channel is appended before saving.
        assertEquals(1, channels.size());
        Channel second = new Channel();
        second.key = "more";
        second.title = "更多";
        second.columns = new ArrayList<>();
        channels.add(second);
        Column review = channels.get(0).columns.remove(4);
        review.isSubscribe = true;
        channels.get(0).columns.add(0, review);
        ChannelStore.saveChannels(context, channels);

        assertEquals(2, ChannelStore.loadChannels(context).size());
        // loadChannel returns the first saved channel, info, with its six columns. The moved
        // column is first and keeps type "1", and guide stays unsubscribed at the end.
        Channel first = ChannelStore.loadChannel(context);
        assertEquals("info", first.key);
        assertEquals("资讯", first.title);
        assertEquals(6, first.columns.size());
        assertEquals("评测", first.columns.get(0).title);
        assertTrue(first.columns.get(0).isSubscribe);
        assertEquals("1", first.columns.get(0).type);
        assertEquals("guide", first.columns.get(5).index);
        assertFalse(first.columns.get(5).isSubscribe);
    }
}
