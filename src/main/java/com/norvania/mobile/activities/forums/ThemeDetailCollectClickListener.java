/*
 * Built by ThemeDetailActivity.createCollectStatusListener and set on the header view as its
 * collect-status listener.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

/**
 * Forwards header collect taps to collectForum.
 */
class ThemeDetailCollectClickListener implements View.OnClickListener {
    final ThemeDetailActivity activity;

    ThemeDetailCollectClickListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.collectForum();
    }
}
