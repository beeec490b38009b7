/*
 * Subclass of LoginActivity that wires up its views. onCreate registers it with its own
 * OnViewChangedNotifier. setContentView then fires that notifier, and onViewChanged looks up the
 * fields, attaches the click listeners and calls initEventBus. intentBuilder gives callers a
 * LoginIntentBuilder for starting this activity.
 */
package com.norvania.mobile.activities.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvania.mobile.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_
    extends LoginActivity implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public static LoginIntentBuilder intentBuilder(Context context) {
    return new LoginIntentBuilder(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The private notifier is current only while registerViewListener and super.onCreate run, so
    // this activity registers with viewNotifier. The previous notifier is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    registerViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after the notifier is restored. This fires viewNotifier directly, which
    // runs onViewChanged once the views exist.
    setContentView(R.layout.activity_login);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On API levels below 5, a first, non-repeated back press is routed to onBackPressed. The key
    // event still goes on to the superclass.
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
    accountField = (EditText) hasViews.findViewById(R.id.login_account);
    passwordField = (EditText) hasViews.findViewById(R.id.login_password);
    View cancelView = hasViews.findViewById(R.id.login_cancel);
    // A lookup returns null when the layout lacks that id, so listeners are only set on views that
    // exist.
    if (cancelView != null) {
      cancelView.setOnClickListener(new LoginCancelListener(this));
      cancelView.setOnClickListener(new LoginCloseListener(this));
    }
    View registerView = hasViews.findViewById(R.id.sign_register);
    if (registerView != null) {
      registerView.setOnClickListener(new LoginRegisterListener(this));
    }
    View submitView = hasViews.findViewById(R.id.login_submit);
    if (submitView != null) {
      submitView.setOnClickListener(new LoginSubmitListener(this));
    }
    // Called last, after both fields are bound, matching its @AfterViews role.
    initEventBus();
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
