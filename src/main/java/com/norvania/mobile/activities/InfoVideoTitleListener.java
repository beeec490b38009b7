package com.norvania.mobile.activities;

import android.view.View;

class InfoVideoTitleListener implements View.OnClickListener {
    final InfoVideoActivity_ activity;

    InfoVideoTitleListener(InfoVideoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards to onCommentClick with the clicked view.
        activity.onCommentClick(v);
    }
}
