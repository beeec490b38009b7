/*
 * Holds the generated plates detail activity and drops the tapped view, so every view it is
 * attached to closes the same way.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Clicks here close the screen through onCloseClick.
 */
class PlatesDetailCloseClickListener implements View.OnClickListener {

  private final PlatesDetailActivity_ activity;

  PlatesDetailCloseClickListener(PlatesDetailActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
