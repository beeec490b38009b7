package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Attached to the retry view and forwards taps to onCloseClick.
 */
class ThemeDetailHeaderClickListener implements View.OnClickListener {
    final ThemeDetailActivity_ activity;

    ThemeDetailHeaderClickListener(ThemeDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClick();
    }
}
