package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Clicks here call collectPlates, not a reload of the list.
 */
class PlatesDetailRefreshListener implements View.OnClickListener {

  private final PlatesDetailActivity activity;

  PlatesDetailRefreshListener(PlatesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.collectPlates();
  }
}
