/*
 * Click listener that calls LoginActivity_.submitLogin, which validates the input before logging
 * in.
 */
package com.norvania.mobile.activities.login;

import android.view.View;

class LoginSubmitListener implements View.OnClickListener {

  private final LoginActivity_ activity;

  LoginSubmitListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submitLogin();
  }
}
