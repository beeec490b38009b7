package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards every click on its view to ForumReplyActivity_.onFaceClick, passing the view.
 */
class ForumReplySecondaryListener implements View.OnClickListener {

  private final ForumReplyActivity_ activity;

  ForumReplySecondaryListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onFaceClick(view);
  }
}
