package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Despite its name, clicks here close the screen through onCloseClick.
 */
class ForumReplySubmitListener implements View.OnClickListener {

  private final ForumReplyActivity_ activity;

  ForumReplySubmitListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
