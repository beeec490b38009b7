/*
 * Concrete activity that fills in ForumReplyActivity's injected values. Before super.onCreate it
 * registers for view changes and copies the THEME extra into theme. Each setContentView fires
 * onViewChanged, which binds the views, attaches the listeners and calls initViews. setIntent
 * injects the extra again.
 */
package com.norvania.mobile.activities.forums;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumReplyActivity_ extends ForumReplyActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ForumReplyIntentBuilder builder(Context context) {
        return new ForumReplyIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lets init_ register this activity on its own notifier; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_editer);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)){
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so theme is in place when initViews runs.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras = getIntent().getExtras();
        // Without the THEME key, theme keeps its current value, which is null on first creation.
        if (extras != null && extras.containsKey("THEME")) {
            theme = (ForumFloor) extras.getSerializable("THEME");
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Missing ids leave these fields null.
        subjectView = ((TextView) hasViews.findViewById(R.id.forum_name));
        contentEdit = ((EditText) hasViews.findViewById(R.id.edit_text));
        {
            View view = hasViews.findViewById(R.id.send_button);
            if (view!= null) {
                view.setOnClickListener(new ForumReplyEditerClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.back_button);
            if (view != null) {
                view.setOnClickListener(new ForumReplyCloseClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.edit_face_button);
            if (view!= null) {
                view.setOnClickListener(new ForumReplyFaceClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.reply_button);
            if (view!= null) {
                // Both send_button and reply_button get listeners, each with its own class.
                view.setOnClickListener(new ForumReplySendClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.edit_panel);
            if (view!= null) {
                view.setOnFocusChangeListener(new ForumReplyFocusListener(this));
            }
        }
        // Runs after binding; it finishes the activity when theme is null.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Only theme is refreshed here. subjectView keeps its text until initViews runs again.
        injectExtras_();
    }

}
