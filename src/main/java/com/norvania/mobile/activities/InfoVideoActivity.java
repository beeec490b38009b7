/*
 * Shows a video article. It reads the article id and title from the intent and builds content,
 * comment and about tabs that share the intent extras. It installs a VideoChromeClient on the
 * WebView for inline and fullscreen video and requests the article detail behind a loading
 * overlay. Share and font-size actions refuse with a toast while article is null. Back goes first
 * to the chrome client, then to WebView history, then to the normal back. Pause stops loading and
 * reloads the video page; destroy resets a landscape request and destroys the WebView.
 */
package com.norvania.mobile.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.info.InfoCommentPullListFragmentBuilder;
import com.norvania.mobile.fragments.info.InfoCommentPullListFragment_;
import com.norvania.mobile.fragments.info.video.ArticleVideoAboutFragment_;
import com.norvania.mobile.fragments.info.video.ArticleVideoCommentFragment_;
import com.norvania.mobile.fragments.info.video.ArticleVideoContentFragment_;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.utils.ToastManager;
import com.norvania.mobile.views.DragTopLayout;
import com.norvania.mobile.views.LoadingView_;
import com.norvania.mobile.views.ShareCallback;
import com.norvania.mobile.views.VideoChromeClient;
import com.norvania.mobile.views.VideoEnabledWebView;
import com.norvania.mobile.views.VideoStateListener;
import com.norvania.mobile.views.dialogs.ArticleShareDialog;
import com.norvania.mobile.views.dialogs.FontSizeDialog;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;
import com.norvania.mobile.views.tab.TabSelectListener;

import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 音视频的Activity
 */
@EActivity(R.layout.activity_info_video)
public class InfoVideoActivity extends BaseActivity {

    @ViewById(R.id.top_layout)
    DragTopLayout topLayout;
    @ViewById(R.id.title)
    TextView titleView;
    @ViewById(R.id.tab_group)
    FragmentHostTabGroup tabGroup;
    @ViewById(R.id.videoContainer)
    FrameLayout videoContainer;
    @ViewById(R.id.fullscreen_custom_content)
    FrameLayout fullscreenContainer;
    @ViewById(R.id.articleWebView)
    VideoEnabledWebView webView;

    String articleId;
    /**
     * Null until the article detail has been loaded; onShareClick, onMoreClick and onPause check
     * it.
     */
    ArticleDetail article;

    private VideoChromeClient videoChromeClient;

    private TabSelectListener createTabChangeListener() {
        return new InfoVideoTabListener(this);
    }

    private VideoStateListener createVideoStateListener() {
        return new InfoVideoFullscreenListener(this);
    }

    @AfterViews
    void initViews() {
        // The intent must carry extras: without them bundle is null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        articleId = bundle.getString("KEY_ID");
        // A missing id closes the screen before any tab, chrome client or request is set up.
        if (articleId == null) {
            finish();
            return;
        }

        titleView.setText(bundle.getString("KEY_TITLE"));

        tabGroup.setup(1);
        tabGroup.setIsHideType(true);
        tabGroup.addTab(ArticleVideoContentFragment_.class, bundle);
        tabGroup.addTab(ArticleVideoCommentFragment_.class, bundle);
        tabGroup.addTab(ArticleVideoAboutFragment_.class, bundle);
        tabGroup.setCurrentTab(0);
        tabGroup.setOnTabChangeListener(createTabChangeListener());

        setupVideoChrome(webView);

        loadArticleDetail();
    }

    @Click(R.id.back)
    @Override
    public void onCloseClick() {
        finish();
    }

    @Click(R.id.comment)
    void onCommentClick(View v) {
        // 打开评论列表
        ((InfoCommentPullListFragmentBuilder) InfoCommentPullListFragment_.newBuilder()
                .arg(getIntent().getExtras()))
                .createFragment()
                .addFromContext(v.getContext());
    }

    private ShareCallback createShareCallback() {
        return new InfoVideoShareListener(this);
    }

    /**
     * 初始化WebView的视频处理支持
     *
     * @param webView 被处理的视频WebView
     */
    void setupVideoChrome(VideoEnabledWebView webView) {
        // onBackPressed calls into this client, so it has to exist before the user can press back.
        videoChromeClient = new VideoChromeClient(videoContainer, fullscreenContainer, LoadingView_.build(getActivity()), webView);
        videoChromeClient.setVideoStateListener(createVideoStateListener());
        webView.setWebChromeClient(videoChromeClient);
    }

    /**
     * 加载视频
     *
     * @param videoUrl 视频的Url
     */
    public void loadVideo(String videoUrl) {
        // 转义地址,避免其中的引号或标签破坏页面
        String safeUrl = videoUrl == null ? null : TextUtils.htmlEncode(videoUrl);
        // Height and width go in as arguments because a literal percent sign in the format string
        // would be read as a conversion. Example: a url containing a"b becomes a&quot;b inside
        // src, so it cannot close the attribute. A null url is formatted as the text null.
        String data = String.format(Locale.getDefault(),
                "<body style=\"margin:0;\"><iframe height=%s width=%s src=\"%s\" frameborder=0 allowfullscreen scrolling=\"no\" align=\"center\" marginheight=\"0\" marginwidth=\"0\"></iframe></body>",
                "100%", "100%", safeUrl);

        webView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", "about:blank");
    }

    /**
     * 设置抽屉能否被拖动下来
     *
     * @param enable true允许 false为不允许
     */
    public void setDragEnabled(boolean enable) {
        topLayout.setDragEnabled(enable);
    }

    /**
     * While true, onShareClick shows a toast instead of opening the share dialog.
     */
    boolean shareBusy = false;

    private View.OnClickListener createFontSizeListener() {
        return new InfoVideoFontListener(this);
    }

    /**
     * Needs a loaded article. While shareBusy is set, only a toast is shown.
     */
    @Click(R.id.share)
    void onShareClick(View v) {
        // 检测数据是否成功返回
        if (article == null) {
            ToastManager.getInstance().showToast("请加载完后再试...");
            return;
        }

        if (shareBusy) {
            ToastManager.getInstance().showToast("您操作太频繁,请稍后再试!");
            return;
        }

        ArticleShareDialog.create(v.getContext(), article, createShareCallback());
    }

    @Click(R.id.more)
    void onMoreClick(View v) {
        // 检测数据是否成功返回
        if (article == null) {
            ToastManager.getInstance().showToast("请加载完后再试...");
            return;
        }

        FontSizeDialog.create(v.getContext(), createFontSizeListener());
    }

    /**
     * The overlay goes into layout_container; showLoading skips it if it is already shown.
     * onErrorClick calls this method again as a retry.
     */
    void loadArticleDetail() {
        showLoading(R.id.layout_container);
        InfoApiClient.getApi().getArticleDetail(articleId, new ArticleDetailCallback(this, this));
    }

    @Override
    protected void onErrorClick(View v) {
        super.onErrorClick(v);
        loadArticleDetail();
    }

    @Override
    public void onBackPressed() {
        // 首先尝试退出全屏
        if (!videoChromeClient.handleBackPress()) {
            // WebView能后退则后退
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onPause() {
        // 停止WebView的加载
        webView.stopLoading();

        // 有文章时重新载入视频页
        if (article != null) {
            // Loading the iframe page again replaces the page that was playing. Without an article
            // the page is only stopped.
            loadVideo(article.video);
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A landscape request is set back to portrait before the activity goes away.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Runs before super.onDestroy, and the WebView must not be used after this call.
        webView.destroy();

        super.onDestroy();
    }
}
