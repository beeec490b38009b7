/*
 * Subclass of ThemeDetailActivity that binds the layout's views and click handlers. onCreate
 * registers this object with a private OnViewChangedNotifier, runs the parent onCreate, and only
 * then sets the layout. Each setContentView variant notifies that notifier, which calls
 * onViewChanged to look up views, attach listeners and call initPullList. intentBuilder returns a
 * ThemeDetailIntentBuilder for launching this screen.
 */
package com.norvania.mobile.activities.forums;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ThemeDetailActivity_
        extends ThemeDetailActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static ThemeDetailIntentBuilder intentBuilder(Context context) {
        return new ThemeDetailIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The private notifier is made current only while registration and the parent onCreate
        // run, so this instance is registered with it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListeners(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the fields prepared in
        // ThemeDetailActivity.onCreate already exist when onViewChanged and initPullList run.
        setContentView(R.layout.forum_activity_theme_details);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key only on SDK levels below 5. The call always falls through to the
        // parent afterwards.
        if ((SdkVersionHelper.getSdkInt() < 5)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void registerListeners(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup returns null if the layout lacks that id, which is why each listener below is
        // attached only to a view that was found.
        pullListView = ((PullListView) hasViews.findViewById(R.id.lv_activity_list));
        footerView = hasViews.findViewById(R.id.im_forum_footer);
        moreButton = ((ImageView) hasViews.findViewById(R.id.iv_thread_more));
        replyButton = ((TextView) hasViews.findViewById(R.id.tv_forum_reply_button));
        replyInput = ((EditText) hasViews.findViewById(R.id.et_forum_reply_input));
        addButton = ((ImageView) hasViews.findViewById(R.id.iv_thread_add));
        inputLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_forum_reply_input_layout));
        {
            // The view with id iv_first_retry is wired to onCloseClick.
            View view = hasViews.findViewById(R.id.iv_first_retry);
            if (view != null) {
                view.setOnClickListener(new ThemeDetailCloseClickListener(this));
            }
        }
        {
            if (replyButton != null) {
                replyButton.setOnClickListener(new ThemeDetailReplyButtonClickListener(this));
            }
        }
        {
            if (moreButton != null) {
                moreButton.setOnClickListener(new ThemeDetailMoreClickListener(this));
            }
        }
        {
            if (addButton != null) {
                addButton.setOnClickListener(new ThemeDetailAddClickListener(this));
            }
        }
        {
            // The reply input is looked up again as a TextView so that the text watcher can be
            // attached to it.
            TextView textView = ((TextView) hasViews.findViewById(R.id.et_forum_reply_input));
            if (textView != null) {
                textView.addTextChangedListener(new ThemeDetailReplyTextWatcher(this));
            }
        }
        // initPullList runs last, after pullListView and the other views have been assigned.
        initPullList();
    }

}
