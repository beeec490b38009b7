/*
 * Click listener that passes each click, with its view, to ForumReplyActivity_.onEditerClick and
 * does nothing else.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumReplyEditerClickListener implements View.OnClickListener {

  private final ForumReplyActivity_ activity;

  ForumReplyEditerClickListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onEditerClick(view);
  }
}
