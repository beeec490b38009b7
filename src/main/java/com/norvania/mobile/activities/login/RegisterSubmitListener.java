package com.norvania.mobile.activities.login;

import android.view.View;

/**
 * Forwards clicks to submitRegister, which validates the fields and then registers.
 */
class RegisterSubmitListener implements View.OnClickListener {

  private final RegisterActivity_ activity;

  RegisterSubmitListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submitRegister();
  }
}
