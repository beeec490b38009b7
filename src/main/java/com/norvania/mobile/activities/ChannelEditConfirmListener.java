/*
 * Sends the confirm click to onCloseClick of ChannelEditActivity_, which is the same call the
 * cancel listener makes.
 */
package com.norvania.mobile.activities;

import android.view.View;

class ChannelEditConfirmListener implements View.OnClickListener {
    final ChannelEditActivity_ activity;

    ChannelEditConfirmListener(ChannelEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClick();
    }
}
