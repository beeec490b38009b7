package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards focus gains and losses to ForumReplyActivity_.onEditerFocusChange with the same flag.
 */
class ForumReplyFocusListener implements View.OnFocusChangeListener {

  private final ForumReplyActivity_ activity;

  ForumReplyFocusListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onEditerFocusChange(view,hasFocus);
  }
}
