/*
 * Calls the article fragment's injectImageClickScript each time a page finishes loading, after
 * WebViewClient's own handling has run.
 */
package com.norvania.mobile.fragments.info;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ArticleWebViewClient extends WebViewClient {

    final InfoArticleFragment fragment;

    ArticleWebViewClient(InfoArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.injectImageClickScript();
    }
}
