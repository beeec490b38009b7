package com.norvania.mobile.activities.login;

import android.view.View;

/**
 * Forwards clicks to openRegister, which opens the register screen.
 */
class LoginRegisterListener implements View.OnClickListener {

  private final LoginActivity_ activity;

  LoginRegisterListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openRegister();
  }
}
