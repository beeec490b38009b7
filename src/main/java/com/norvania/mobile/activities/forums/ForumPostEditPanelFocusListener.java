package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards focus gains and losses to ForumPostActivity_.onEditerFocusChange with the same flag.
 */
class ForumPostEditPanelFocusListener implements View.OnFocusChangeListener {

  private final ForumPostActivity_ activity;

  ForumPostEditPanelFocusListener(ForumPostActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onEditerFocusChange(view,hasFocus);
  }
}
