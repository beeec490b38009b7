/*
 * Holds the generated personal center fragment; a click runs onLoginClick, and the tapped view is
 * not used.
 */
package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards the click to the owner's onLoginClick.
 */
class PersonalCenterLoginListener implements View.OnClickListener {
  final PersonalCenterFragment_ owner;

  PersonalCenterLoginListener (PersonalCenterFragment_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.onLoginClick();
  }
}
