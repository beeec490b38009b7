package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards the click to the owner's onLoginClick.
 */
class PersonalCenterFourthListener implements View.OnClickListener {
  final PersonalCenterFragment_ owner;

  PersonalCenterFourthListener (PersonalCenterFragment_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.onLoginClick();
  }
}
