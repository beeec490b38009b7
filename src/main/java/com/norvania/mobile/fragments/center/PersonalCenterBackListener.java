/*
 * Holds the generated personal center fragment; any click runs its back handler, and the clicked
 * view is ignored.
 */
package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards the click to the owner's onClickBack.
 */
class PersonalCenterBackListener implements View.OnClickListener {
  final PersonalCenterFragment_ owner;

  PersonalCenterBackListener (PersonalCenterFragment_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.onClickBack();
  }
}
