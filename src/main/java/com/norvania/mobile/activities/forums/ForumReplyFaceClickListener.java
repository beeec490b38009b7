/*
 * Click listener that passes each click, with its view, to ForumReplyActivity_.onFaceClick and
 * does nothing else.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumReplyFaceClickListener implements View.OnClickListener {

  private final ForumReplyActivity_ activity;

  ForumReplyFaceClickListener(ForumReplyActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onFaceClick(view);
  }
}
