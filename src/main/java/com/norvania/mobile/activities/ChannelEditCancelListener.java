/*
 * Routes the cancel click on the channel edit screen to onCloseClick of ChannelEditActivity_.
 */
package com.norvania.mobile.activities;

import android.view.View;

class ChannelEditCancelListener implements View.OnClickListener {
    final ChannelEditActivity_ activity;

    ChannelEditCancelListener(ChannelEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClick();
    }
}
