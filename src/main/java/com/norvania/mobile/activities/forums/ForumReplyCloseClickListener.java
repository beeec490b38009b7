/*
 * Holds the generated reply activity and drops the tapped view, so every view it is set on behaves
 * the same.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Clicks here close the screen through onCloseClick.
 */
class ForumReplyCloseClickListener implements View.OnClickListener {

  private final ForumReplyActivity_ activity;

  ForumReplyCloseClickListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
