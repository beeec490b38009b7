/*
 * Forwards taps on the reply button to onClickReply, which checks login before sending the quick
 * reply.
 */
package com.norvania.mobile.activities.forums;

import android.view.View;

class ThemeDetailReplyButtonClickListener implements View.OnClickListener {
    final ThemeDetailActivity_ activity;

    ThemeDetailReplyButtonClickListener(ThemeDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClickReply(v);
    }
}
