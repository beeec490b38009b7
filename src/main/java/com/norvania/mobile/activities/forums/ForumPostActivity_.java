/*
 * Concrete activity that binds ForumPostActivity's views and listeners in code. onCreate registers
 * this activity on its own OnViewChangedNotifier. Each setContentView then fires onViewChanged,
 * which looks up the views, attaches the click, focus and text listeners, and finally calls
 * initViews. The static builder returns the intent builder used to start this screen.
 */
package com.norvania.mobile.activities.forums;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumPostActivity_ extends ForumPostActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to the current notifier, so this swap makes init_
        // register on this activity's notifier. The previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so faceSize and the event registration already
        // exist when initViews runs.
        setContentView(R.layout.activity_post_forum);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key handling only applies below ECLAIR, where the platform does not call
        // onBackPressed itself.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static ForumPostIntentBuilder builder(Context context) {
        return new ForumPostIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These lookups return null for any id the layout lacks; the listener blocks below check
        // for null, but initViews does not.
        forumNameView = (TextView) hasViews.findViewById(R.id.forum_name);
        rewardEdit = (TextView) hasViews.findViewById(R.id.reward_type_edit);
        titleEdit = (EditText) hasViews.findViewById(R.id.title_edit);
        rewardPanel = hasViews.findViewById(R.id.reward_panel);
        contentEdit = (EditText) hasViews.findViewById(R.id.content_edit);
        typeButton = (TextView) hasViews.findViewById(R.id.forum_type_button);
        {
            View view = hasViews.findViewById(R.id.send_button);
            if (view != null) {
                view.setOnClickListener(new ForumPostSendClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.back_button);
            if (view != null) {
                view.setOnClickListener(new ForumPostCloseClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.edit_face_button);
            if (view != null) {
                view.setOnClickListener(new ForumPostFaceClickListener(this));
            }
        }
        {
            // The typeButton field bound above is reused rather than looked up again.
            if (typeButton != null) {
                typeButton.setOnClickListener(new ForumPostTypeClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.send_panel);
            if (view != null) {
                view.setOnClickListener(new ForumPostSubmitClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.edit_panel);
            if (view != null) {
                view.setOnFocusChangeListener(new ForumPostEditPanelFocusListener(this));
            }
        }
        {
            // content_edit is looked up again as a TextView so the text watcher can be attached.
            TextView view = (TextView) hasViews.findViewById(R.id.content_edit);
            if (view != null) {
                view.addTextChangedListener(new ContentTextWatcher(this, view));
            }
        }
        // Runs last, because initViews reads the fields bound above.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so every content change rebinds the views and runs
        // initViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
