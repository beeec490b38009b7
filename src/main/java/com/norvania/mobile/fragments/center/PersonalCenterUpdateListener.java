/*
 * Holds the generated personal center fragment; a click runs checkUpdate, and the tapped view is
 * not used.
 */
package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards the click to the owner's checkUpdate.
 */
class PersonalCenterUpdateListener implements View.OnClickListener {
  final PersonalCenterFragment_ owner;

  PersonalCenterUpdateListener (PersonalCenterFragment_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.checkUpdate();
  }
}
