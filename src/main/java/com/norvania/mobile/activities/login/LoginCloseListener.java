/*
 * Click listener that calls LoginActivity_.onCloseClick, which finishes the login screen.
 */
package com.norvania.mobile.activities.login;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {

  private final LoginActivity_ activity;

  LoginCloseListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
