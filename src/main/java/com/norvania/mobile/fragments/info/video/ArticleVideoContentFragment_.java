/*
 * Fragment subclass that hooks ArticleVideoContentFragment into the AndroidAnnotations notifier.
 * onCreate registers this instance, onCreateView inflates layout_web when the base class returns
 * nothing, and onViewCreated triggers onViewChanged. No content is loaded here; the WebView stays
 * empty until loadContent is called. rootView is held between onCreateView and onDestroyView so
 * findViewById searches the current layout.
 */
package com.norvania.mobile.fragments.info.video;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds webView and the refresh view, then runs configureWebView through setupViews.
 */
public final class ArticleVideoContentFragment_ extends com.norvania.mobile.fragments.info.video.ArticleVideoContentFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Notifier owned by this instance; onViewCreated uses it to call onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ArticleVideoContentFragment_() {
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Returns null whenever no layout is held.
     */
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(id);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier only while super.onCreate runs, then restores the old
        // one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // layout_web is inflated unattached; the container attaches the returned view.
            rootView = inflater.inflate(R.layout.layout_web, container, false);
        }
        return rootView;
    }

    public void onDestroyView() {
        // Cleared before the base teardown, so lookups after this return null.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasViews) {
        // Must be assigned before setupViews, which configures this view.
        webView = ((WebView) hasViews.findViewById(R.id.web_view));
        View view_back = hasViews.findViewById(R.id.back);
        // The back view may be absent; then no click listener is set.
        if (view_back!= null) {
            view_back.setOnClickListener(new ContentRefreshListener(this));
        }
        // Every time a view is created, configureWebView runs again on the new WebView.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after super.onViewCreated has finished with the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
