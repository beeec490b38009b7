/*
 * Click listener that passes each click, with its view, to ForumPostActivity_.onFaceClick and does
 * nothing else.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ForumPostFaceClickListener implements View.OnClickListener {

  private final ForumPostActivity_ activity;

  ForumPostFaceClickListener(ForumPostActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onFaceClick(view);
  }
}
