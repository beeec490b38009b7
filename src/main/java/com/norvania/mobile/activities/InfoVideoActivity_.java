/*
 * Binds InfoVideoActivity's six injected views and its back, more, comment and share clicks
 * through the AndroidAnnotations notifier, then calls initViews. onCreate installs this instance's
 * notifier around super.onCreate so the listener registration reaches it, restores the previous
 * notifier, and sets the layout. Setting the layout fires onViewChanged through the overridden
 * setContentView, and each overload notifies only after its content is set. The static builder
 * returns an InfoVideoIntentBuilder bound to the given context.
 */
package com.norvania.mobile.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.DragTopLayout;
import com.norvania.mobile.views.VideoEnabledWebView;
import com.norvania.mobile.views.tab.FragmentHostTabGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoVideoActivity_ extends InfoVideoActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * registerOnViewChangedListener adds this activity to whichever notifier is current, so it
     * must run while onViewChangedNotifier_ is installed.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations by other components from
        // landing on this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_info_video);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the back key is routed to onBackPressed by hand, which sends it
        // through the fullscreen and WebView handling. Auto-repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All view fields are assigned before the listeners and initViews, which reads the title,
        // tab group, WebView and both containers.
        fullscreenContainer = ((FrameLayout) hasViews.findViewById(R.id.fullscreen_custom_content));
        webView = ((VideoEnabledWebView) hasViews.findViewById(R.id.articleWebView));
        topLayout = ((DragTopLayout) hasViews.findViewById(R.id.top_layout));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        tabGroup = ((FragmentHostTabGroup) hasViews.findViewById(R.id.tab_group));
        videoContainer = ((FrameLayout) hasViews.findViewById(R.id.videoContainer));
        View view_back = hasViews.findViewById(R.id.back);
        View view_menu = hasViews.findViewById(R.id.more);
        View view_comment = hasViews.findViewById(R.id.comment);
        View view_share = hasViews.findViewById(R.id.share);
        // Each listener is attached only when the layout contains that view, so a missing button
        // simply gets no handler.
        if (view_back != null) {
            view_back.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onCloseClick();
                }

            }
            );
            view_back.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onCloseClick();
                }

            }
            );
        }
        if (view_menu != null) {
            view_menu.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onMoreClick(view);
                }

            }
            );
        }
        if (view_comment != null) {
            view_comment.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onCommentClick(view);
                }

            }
            );
        }
        if (view_share != null) {
            view_share.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onShareClick(view);
                }

            }
            );
        }
        // Runs last, after the fields and click handlers are in place, so an early finish inside
        // initViews does not skip any wiring.
        initViews();
    }

    /**
     * Returns a new builder bound to the given context on each call.
     */
    public static InfoVideoIntentBuilder builder(Context context) {
        return new InfoVideoIntentBuilder(context);
    }

}
