package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards focus gains and losses to ForumPostActivity_.onEditerFocusChange with the same flag.
 */
class ForumPostFocusListener2 implements View.OnFocusChangeListener {

  private final ForumPostActivity_ activity;

  ForumPostFocusListener2(ForumPostActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onEditerFocusChange(view,hasFocus);
  }
}
