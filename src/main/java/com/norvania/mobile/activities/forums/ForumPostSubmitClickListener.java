/*
 * Click listener that passes each click, with its view, to ForumPostActivity_.onSendClick and does
 * nothing else.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumPostSubmitClickListener implements View.OnClickListener {

  private final ForumPostActivity_ activity;

  ForumPostSubmitClickListener(ForumPostActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSendClick(view);
  }
}
