/*
 * On every touch of the content WebView, records whether it is at its top in the fragment and lets
 * InfoVideoActivity allow dragging only in that state.
 */
package com.norvania.mobile.fragments.info.video;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.norvania.mobile.activities.InfoVideoActivity;
import com.norvania.mobile.views.ScrollUtils;

class ContentTouchListener implements View.OnTouchListener {
    final ArticleVideoContentFragment fragment;
    final WebView webView;

    ContentTouchListener(ArticleVideoContentFragment frag, WebView webView) {
        this.fragment = frag;
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent evt) {
        // Checks the WebView given at construction; configureWebView attaches this listener to
        // that same view.
        fragment.atTop = ScrollUtils.isAtTop(webView);
        InfoVideoActivity activity = (InfoVideoActivity) fragment.getActivity();
        activity.setDragEnabled(fragment.atTop);
        // Returning false leaves the event to the WebView, so scrolling still works.
        return false;
    }
}
