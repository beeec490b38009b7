package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards the click to the owner's onClickRetry.
 */
class PersonalCenterFirstListener implements View.OnClickListener {
  final PersonalCenterFragment_ owner;

  PersonalCenterFirstListener (PersonalCenterFragment_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.onClickRetry();
  }
}
