/*
 * WebView that registers a JavaScript interface named _VideoEnabledWebView before the first load
 * made through any of its four overridden load methods. It turns JavaScript on whenever a chrome
 * client is set, and keeps a client that is a VideoChromeClient in chromeClient.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Map;

public class VideoEnabledWebView extends WebView {
    VideoChromeClient chromeClient;
    /**
     * Makes addJavascriptInterface run once per view, however many loads follow.
     */
    private boolean jsInterfaceAdded = false;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void addJsInterface() {
        if (jsInterfaceAdded) {
            return;
        }
        /** 支持js调用 */
        addJavascriptInterface(new VideoJsInterface(this), "_VideoEnabledWebView");
        jsInterfaceAdded = true;
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Registered before the load so the interface exists for the page being loaded.
        addJsInterface();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        addJsInterface();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        addJsInterface();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        addJsInterface();
        super.loadUrl(url, additionalHttpHeaders);
    }


    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // JavaScript is enabled for every client, including clients that are not a
        // VideoChromeClient.
        getSettings().setJavaScriptEnabled(true);

        // Any other client leaves a previously stored chromeClient in place.
        if (client instanceof VideoChromeClient) {
            this.chromeClient = (VideoChromeClient) client;
        }

        super.setWebChromeClient(client);
    }


}
