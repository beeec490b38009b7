/*
 * Shows a video's HTML content in a WebView. setupViews configures the view once it is bound, and
 * callers hand HTML to loadContent, which wraps it in the current text font's web-style string
 * resource and loads it. ContentTouchListener keeps the atTop flag that answers isScrollable. On
 * pause the page is stopped and the stored content loaded again.
 */
package com.norvania.mobile.fragments.info.video;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.views.Scrollable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 视频详情的Fragment
 */
@EFragment(R.layout.layout_web)
public class ArticleVideoContentFragment extends BaseFragment implements Scrollable {
    @ViewById(R.id.web_view) WebView webView;

    /**
     * Set only by loadContent; null until the first call.
     */
    public String content;
    /**
     * Starts false; updated on each touch by ContentTouchListener.
     */
    boolean atTop;

    @SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
    void configureWebView(WebView web_view) {
        web_view.setVerticalScrollBarEnabled(false);
        WebSettings settings = web_view.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // Zoom is disabled and text wraps to narrow columns, so content fits the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(true);
        settings.setDefaultTextEncodingName("UTF_8");
        // Content is loaded as a string, so no cached copy is used.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        web_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.setWebViewClient(new WebViewClient());
        // The listener returns false, so the WebView still handles every touch.
        web_view.setOnTouchListener(new ContentTouchListener(this, web_view));
    }

    public void loadContent(String content) {
        this.content = content;
        // The style resource depends on the text font stored in preferences.
        int resId = PreferenceStore.getTextFont().webStyleResId;
        // content is the format argument of the resource string, so the resource must contain a
        // placeholder for it.
        String data = getString(resId, content);
        // Loaded as data with about:blank as base URL, so relative links have no server to resolve
        // against.
        webView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", "");
    }

    @AfterViews
    void setupViews() {
        configureWebView(webView);
    }

    @Override
    public boolean isScrollable() {
        return atTop;
    }

    @Override
    public void onPause() {
        // Without stored content only the stop happens; super.onPause runs last in both cases.
        webView.stopLoading();

        // Reload the stored content after stopping the page
        if (!TextUtils.isEmpty(content)) loadContent(content);
        super.onPause();
    }
}
