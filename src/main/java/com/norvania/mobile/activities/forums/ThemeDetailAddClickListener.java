/*
 * Forwards taps to onClickForumAdd, passing the view whose context opens the reply editor.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ThemeDetailAddClickListener implements View.OnClickListener {
    final ThemeDetailActivity_ activity;

    ThemeDetailAddClickListener(ThemeDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickForumAdd(v);
    }
}
