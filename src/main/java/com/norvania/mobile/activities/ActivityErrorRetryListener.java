/*
 * Handles a retry click by hiding the activity's error state first and then passing the clicked
 * view to onErrorClick.
 */
package com.norvania.mobile.activities;

import android.view.View;

class ActivityErrorRetryListener implements View.OnClickListener {
    final BaseActivity activity;

    ActivityErrorRetryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideError();
        activity.onErrorClick(v);
    }
}
