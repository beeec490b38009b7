/*
 * Click listener that calls RegisterActivity_.onCloseClick, which finishes the registration
 * screen.
 */
package com.norvania.mobile.activities.login;

import android.view.View;

class RegisterCloseListener implements View.OnClickListener {

  private final RegisterActivity_ activity;

  RegisterCloseListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
