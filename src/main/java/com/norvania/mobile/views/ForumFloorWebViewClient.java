package com.norvania.mobile.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvania.mobile.utils.AppHelper;

/**
 * The floor's content is loaded as data; a link tapped inside it opens outside the app.
 */
class ForumFloorWebViewClient extends WebViewClient {
    final ForumFloorView floorView;

    ForumFloorWebViewClient(ForumFloorView floorView) {
        this.floorView = floorView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AppHelper.openUrl(floorView.getContext(), url);
        return true;
    }
}
