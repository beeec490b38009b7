package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Clicks here close the screen through onCloseClick.
 */
class PlatesDetailFavoriteListener implements View.OnClickListener {

  private final PlatesDetailActivity_ activity;

  PlatesDetailFavoriteListener(PlatesDetailActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
