/*
 * Forwards taps to onCloseClick of the wrapped ThemeDetailActivity_; onViewChanged attaches it to
 * the iv_first_retry view.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ThemeDetailCloseClickListener implements View.OnClickListener {
    final ThemeDetailActivity_ activity;

    ThemeDetailCloseClickListener(ThemeDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClick();
    }
}
