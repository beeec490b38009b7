/*
 * Click listener that passes each click, with its view, to ForumPostActivity_.onTypeClick and does
 * nothing else.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumPostTypeClickListener implements View.OnClickListener {

  private final ForumPostActivity_ activity;

  ForumPostTypeClickListener(ForumPostActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onTypeClick(view);
  }
}
