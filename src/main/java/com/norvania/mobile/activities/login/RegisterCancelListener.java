/*
 * Click listener that calls RegisterActivity_.onCloseClick, which finishes the registration
 * screen.
 */
package com.norvania.mobile.activities.login;

import android.view.View;

class RegisterCancelListener implements View.OnClickListener {

  private final RegisterActivity_ activity;

  RegisterCancelListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
