/*
 * Subclass of RegisterActivity that binds its views and clicks. onCreate registers it with a
 * private OnViewChangedNotifier. setContentView then fires that notifier, so onViewChanged looks
 * up the six fields, sets the cancel and submit listeners and calls initViews.
 */
package com.norvania.mobile.activities.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterActivity_
    extends RegisterActivity implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The private notifier is current only while registration and super.onCreate run, so this
    // activity's listener lands in viewNotifier. The previous notifier is then restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    registerViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout last fires viewNotifier, so the fields and listeners are bound before
    // initViews reads hintText and submitButton.
    setContentView(R.layout.activity_register);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On API levels below 5, a first, non-repeated back press goes to onBackPressed. The event
    // still reaches the superclass.
    if ((SdkVersionHelper.getSdkInt() < 5)
        && (keyCode == KeyEvent.KEYCODE_BACK)
        && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  private void registerViewListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    nicknameField = (EditText) hasViews.findViewById(R.id.register_nickname);
    confirmPasswordField = (EditText) hasViews.findViewById(R.id.register_confirm_password);
    passwordField = (EditText) hasViews.findViewById(R.id.login_password);
    hintText = (TextView) hasViews.findViewById(R.id.error_message_info);
    submitButton = (Button) hasViews.findViewById(R.id.sign_register);
    accountField = (EditText) hasViews.findViewById(R.id.login_account);
    View cancelView = hasViews.findViewById(R.id.login_cancel);
    // Views missing from the layout come back null, so their listeners are skipped.
    if (cancelView != null) {
      cancelView.setOnClickListener(new RegisterCancelListener(this));
      cancelView.setOnClickListener(new RegisterCloseListener(this));
    }
    View submitView = hasViews.findViewById(R.id.login_submit);
    if (submitView != null) {
      submitView.setOnClickListener(new RegisterSubmitListener(this));
    }
    // Runs only after every field is assigned, because initViews dereferences hintText and
    // submitButton.
    initViews();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    viewNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewNotifier.notifyViewChanged(this);
  }
}
