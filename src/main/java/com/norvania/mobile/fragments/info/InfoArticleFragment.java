/*
 * Shows one article. setupViews hooks the scroll listener, configures the WebView and calls
 * loadArticle, which requests the detail and the related list by articleId. bindDetail fills the
 * header and counts, and loadContent loads the article HTML after collecting its image URLs. A
 * script injected into the page calls openImage on image taps, which moves to the UI thread and
 * opens the gallery at that image. Like and dislike update the counts locally before the rank
 * request is sent.
 */
package com.norvania.mobile.fragments.info;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.models.info.RankContent;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;
import com.norvania.mobile.views.ObservableScrollView;
import com.norvania.mobile.views.ScrollListener;
import com.norvania.mobile.views.dialogs.ArticleShareDialog;
import com.norvania.mobile.views.dialogs.FontSizeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 资讯详情页
 */
@EFragment(R.layout.fragment_info_article_detail)
public class InfoArticleFragment extends BaseFragment {

    /**
     * Group 1 runs from just after src= up to the tag's closing >, so it may still hold quotes and
     * later attributes; extractImageUrls trims these. The greedy prefix makes the last src= inside
     * a tag the one that matches.
     */
    public static final Pattern imagePattern = Pattern
            .compile("<img\\s+(?:[^>]*)src\\s*=\\s*([^>]+)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);

    @ViewById(R.id.title)
    TextView titleView;

    @ViewById(R.id.subtitle)
    TextView subtitleView;

    @ViewById(R.id.date)
    TextView dateView;

    @ViewById(R.id.content)
    WebView webView;

    @ViewById(R.id.footer)
    LinearLayout footerLayout;

    @ViewById(R.id.scroll)
    ObservableScrollView scrollView;

    @ViewById(R.id.like)
    View likeButton;

    @ViewById(R.id.dislike)
    View dislikeButton;

    @ViewById(R.id.like_num)
    TextView likeCountView;

    @ViewById(R.id.dislike_num)
    TextView dislikeCountView;

    @ViewById(R.id.top)
    ImageView backToTopButton;

    @FragmentArg("KEY_ID")
    String articleId;

    ArticleDetail detail;

    /**
     * Kept here so that like and dislike taps can raise the shown numbers before the server
     * answers.
     */
    private long likeCount;
    private long dislikeCount;
    /**
     * Holds the state left by the last show or hide call. Starting at true means the first hide
     * call animates, while a first show call does nothing.
     */
    private boolean topVisible = true;

    ScrollListener scrollListener = new ArticleScrollListener(this);

    private WebViewClient webViewClient = new ArticleWebViewClient(this);

    /**
     * Image URLs of the page now loaded, in document order. Each loadContent rebuilds the list,
     * and showImage reads it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    boolean sharing = false;


    void bindDetail(ArticleDetail detail) {
        titleView.setText(detail.title);
        subtitleView.setText(detail.subtitle);
        // releaseTime is treated as seconds. The 1000L factor turns it into milliseconds and keeps
        // the product in long, so a value of 1,000 becomes 1,000,000 ms.
        dateView.setText(String.format(
                Locale.getDefault(), "%s   来源:%s", new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss")
                        .format(new Date(detail.releaseTime * 1000L)),
                detail.source));
        likeCount = detail.likeNum;
        dislikeCount = detail.unlikeNum;
        likeCountView.setText(likeCount + "");
        dislikeCountView.setText(dislikeCount + "");
    }

    public static ArrayList<String> extractImageUrls(String html) {
        Matcher matcher = imagePattern.matcher(html);
        ArrayList<String> imageUrls = new ArrayList<String>();
        while (matcher.find()) {
            String link = matcher.group(1);
            if (link != null) {
                // Example: for src='p.png' alt=x, the single-quote branch cuts at the next quote
                // and gives p.png. For src=p.png alt=x, the unquoted branch keeps the text before
                // the first whitespace, which is also p.png.
                if (link.startsWith("'")) {
                    imageUrls.add(link.substring(1, link.indexOf("'", 1)));
                } else if (link.startsWith("\"")) {
                    imageUrls.add(link.substring(1, link.indexOf("\"", 1)));
                } else {
                    imageUrls.add(link.split("\\s")[0]);
                }
            }
        }
        return imageUrls;
    }

    void hideBackToTop() {
        // Repeated calls while the button is already hidden do nothing, so the slide-out runs once
        // per change.
        if (topVisible) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.abc_slide_out_right);
            backToTopButton.startAnimation(animation);
            backToTopButton.setVisibility(View.GONE);
            topVisible = false;
        }
    }

    void showBackToTop() {
        if (!topVisible) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_in_top);
            backToTopButton.startAnimation(animation);
            backToTopButton.setVisibility(View.VISIBLE);
            topVisible = true;
        }
    }

    /**
     * Sets an onclick on each img that passes this.src to the object registered as
     * OpenImageInterface in configureWebView, so the two names must match. Only images already in
     * the page when this runs get a handler.
     */
    void injectImageClickScript() {
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); " + "for(var i=0;i<objs.length;i++)  " + "{"
                + "    objs[i].onclick=function()  " + "    {  "
                + "        window.OpenImageInterface.openImage(this.src);  " + "    }  " + "}"
                + "})()");
    }

    /**
     * Called by the page's image click script with the tapped image's src.
     */
    @JavascriptInterface
    public void openImage(String url) {
        // Methods exposed to JavaScript run off the UI thread, so the work is posted to the
        // WebView's thread before it touches fragments.
        webView.post(new ArticleImageOpenRunnable(this, url));
    }

    /**
     * The start position is the url's index in imageUrls, or -1 when that exact string is not in
     * the list.
     */
    void showImage(String url) {
        WebPicDetailFragment_.newBuilder()
                .stringArrayListArg("KEY_IMAGE_URLS", imageUrls)
                .arg("KEY_CURRENT_POSITION", imageUrls.indexOf(url))
                .build().addToActivity(getActivity());
    }

    private com.norvania.mobile.views.ShareCallback createShareCallback() {
        return new InfoArticleShareListener(this);
    }

    private View.OnClickListener createFontChoiceListener() {
        return new ArticleFontChoiceClickListener(this);
    }

    @Override
    protected void onErrorViewClick(View v) {
        loadArticle();
    }

    void configureWebView(final WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        final WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(true);
        settings.setDefaultTextEncodingName("UTF_8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // JavaScript must stay enabled for both the injected click script and this bridge. The
        // interface is added to the webView field while the other settings go to the argument;
        // setupViews passes the field, so both are one object.
        this.webView.addJavascriptInterface(this, "OpenImageInterface");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
    }

    @Click(R.id.comment)
    void onCommentClick(View v) {
        InfoCommentPullListFragment_.newBuilder().arg(getArguments()).build().addFromContext(v.getContext());
    }

    @Click(R.id.share)
    void onShareClick(View v) {
        // Before the detail is set there is nothing to share. sharing is not changed here; while
        // it is true, a toast is shown instead of the dialog.
        if (detail == null) {
            ToastManager.getInstance().showToast("请加载完后再试...");
            return;
        }
        if (sharing) {
            ToastManager.getInstance().showToast("您操作太频繁,请稍后再试!");
        } else {
            ArticleShareDialog.create(v.getContext(), detail, createShareCallback());
        }
    }

    protected void loadContent(String content) {
        // getString needs an attached fragment, so calls made after detach are dropped.
        if (!isAdded()) {
            return;
        }
        // The URL list is rebuilt from the same HTML that is loaded, so showImage only looks up
        // URLs from this page.
        imageUrls.clear();
        imageUrls.addAll(extractImageUrls(content));
        // The style resource is a format string that receives the content, so changing the stored
        // font changes the wrapper around the same HTML.
        webView.loadDataWithBaseURL("about:blank",
                getString(PreferenceStore.getTextFont().webStyleResId, content), "text/html", "utf-8", "");
    }

    @Click(R.id.report)
    void onFontSizeClick(View v) {
        FontSizeDialog.create(v.getContext(), createFontChoiceListener());
    }

    @AfterViews
    void setupViews() {
        scrollView.setOnScrollListener(scrollListener);
        configureWebView(webView);
        loadArticle();
    }

    void loadArticle() {
        // The two requests run in parallel and may complete in either order.
        showLoading(R.id.load_view);
        InfoApiClient.getApi().getArticleDetail(articleId, new ArticleDetailCallback(this, this));
        InfoApiClient.getApi().getVideoAbout(articleId, new ArticleSummaryListCallback(this, this));
    }

    @Click(R.id.like)
    void onLikeClick() {
        // Both buttons are disabled so only one vote is sent per view, and the count rises before
        // the rank request replies.
        likeButton.setSelected(true);
        likeButton.setEnabled(false);
        dislikeButton.setEnabled(false);
        likeCount++;
        likeCountView.setText(likeCount + "");
        InfoApiClient.getApi().sendRank(articleId, new RankContent(articleId, "good"),
                new ArticleLikeCallback(this, this));
    }

    @Click(R.id.dislike)
    void onDislikeClick() {
        dislikeButton.setSelected(true);
        likeButton.setEnabled(false);
        dislikeButton.setEnabled(false);
        dislikeCount++;
        dislikeCountView.setText(dislikeCount + "");
        InfoApiClient.getApi().sendRank(articleId, new RankContent(articleId, "bad"),
                new ArticleDislikeCallback(this, this));
    }

    @Override
    public void onPause() {
        // Stops any load, then reloads the article HTML. This discards page state such as playing
        // media or changes made by scripts.
        webView.stopLoading();
        if (detail != null && !TextUtils.isEmpty(detail.content)) {
            loadContent(detail.content);
        }
        super.onPause();
    }

}
