/*
 * Click listener that calls PlatesDetailActivity.collectPlates on each click and ignores the
 * clicked view.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class PlatesDetailCollectClickListener implements View.OnClickListener {

  private final PlatesDetailActivity activity;

  PlatesDetailCollectClickListener(PlatesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.collectPlates();
  }
}
