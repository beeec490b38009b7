/*
 * Click listener that calls PlatesDetailActivity_.onCloseClick on each click and ignores the
 * clicked view.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class PlatesDetailBackListener implements View.OnClickListener {

  private final PlatesDetailActivity_ activity;

  PlatesDetailBackListener(PlatesDetailActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
