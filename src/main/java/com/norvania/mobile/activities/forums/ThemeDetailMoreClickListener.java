/*
 * Forwards taps on the more button to onClickMore, which opens ForumDetailDialog unless a share is
 * running.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ThemeDetailMoreClickListener implements View.OnClickListener {
    final ThemeDetailActivity_ activity;

    ThemeDetailMoreClickListener(ThemeDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickMore(v);
    }
}
