package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards every click on its view to ForumReplyActivity_.onSendClick, passing the view.
 */
class ForumReplyTertiaryListener implements View.OnClickListener {

  private final ForumReplyActivity_ activity;

  ForumReplyTertiaryListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSendClick(view);
  }
}
