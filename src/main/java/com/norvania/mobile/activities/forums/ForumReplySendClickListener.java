/*
 * Click listener that passes each click, with its view, to ForumReplyActivity_.onSendClick and
 * does nothing else.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumReplySendClickListener implements View.OnClickListener {

  private final ForumReplyActivity_ activity;

  ForumReplySendClickListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSendClick(view);
  }
}
