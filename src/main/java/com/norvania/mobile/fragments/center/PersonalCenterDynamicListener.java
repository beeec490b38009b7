/*
 * Holds the generated personal center fragment; any click calls openDynamic on it, whatever view
 * was tapped.
 */
package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards the click to the owner's openDynamic.
 */
class PersonalCenterDynamicListener implements View.OnClickListener {
  final PersonalCenterFragment_ owner;

  PersonalCenterDynamicListener (PersonalCenterFragment_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.openDynamic();
  }
}
