/*
 * Binds InfoArticleFragment's views and click handlers and reads its argument. During onCreate,
 * this instance's own OnViewChangedNotifier is swapped in so that init_ registers the fragment on
 * it; the previous notifier is restored afterwards. init_ runs before super.onCreate, so articleId
 * is set first. When onViewCreated fires the notifier, onViewChanged looks up each view, attaches
 * listeners and finally calls setupViews, so setup runs after the fields are assigned.
 */
package com.norvania.mobile.fragments.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.ObservableScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoArticleFragment_ extends com.norvania.mobile.fragments.info.InfoArticleFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    public static InfoArticleFragmentBuilder newBuilder() {
        return new InfoArticleFragmentBuilder();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // With no arguments or no KEY_ID, articleId keeps its previous value, which is null on a
        // fresh instance.
        if (args!= null) {
            if (args.containsKey("KEY_ID")) {
                articleId = args.getString("KEY_ID");
            }
        }
    }

    @Override
    public View findViewById(int id) {
        // Lookups before onCreateView or after onDestroyView return null instead of throwing.
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the article layout when the base class provides no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_info_article_detail, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root stops findViewById from returning views of a destroyed hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backToTopButton = (ImageView) hasViews.findViewById(R.id.top);
        titleView = (TextView) hasViews.findViewById(R.id.title);
        likeCountView = (TextView) hasViews.findViewById(R.id.like_num);
        scrollView = (ObservableScrollView) hasViews.findViewById(R.id.scroll);
        dislikeButton = hasViews.findViewById(R.id.dislike);
        dislikeCountView = (TextView) hasViews.findViewById(R.id.dislike_num);
        likeButton = hasViews.findViewById(R.id.like);
        webView = (WebView) hasViews.findViewById(R.id.content);
        footerLayout = (LinearLayout) hasViews.findViewById(R.id.footer);
        dateView = (TextView) hasViews.findViewById(R.id.date);
        subtitleView = (TextView) hasViews.findViewById(R.id.subtitle);
        // Each listener is attached only when its view exists in the layout; missing ids are
        // skipped.
        if (backToTopButton!= null) {
            backToTopButton.setOnClickListener(new ArticleBackToTopClickListener(this));
        }
        if (dislikeButton!= null) {
            dislikeButton.setOnClickListener(new ArticleDislikeClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.report);
            if (view!= null) {
                view.setOnClickListener(new ArticleFontSizeClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.share);
            if (view!= null) {
                view.setOnClickListener(new ArticleShareClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.comment);
            if (view!= null) {
                view.setOnClickListener(new ArticleCommentClickListener(this));
            }
        }
        if (likeButton!= null) {
            likeButton.setOnClickListener(new ArticleLikeClickListener(this));
        }
        // Runs last, after all fields and listeners are in place.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged through the notifier this fragment registered with in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
