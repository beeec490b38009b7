/*
 * Holds the generated personal center fragment; any click calls openFeedback on it, whatever view
 * was tapped.
 */
package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards the click to the owner's openFeedback.
 */
class PersonalCenterFeedbackListener implements View.OnClickListener {
  final PersonalCenterFragment_ owner;

  PersonalCenterFeedbackListener (PersonalCenterFragment_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.openFeedback();
  }
}
