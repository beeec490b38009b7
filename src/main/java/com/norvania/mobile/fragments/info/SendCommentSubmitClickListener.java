/*
 * Routes clicks on the send-comment fragment's submit view to onSendClick, passing the clicked
 * view through.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

class SendCommentSubmitClickListener implements View.OnClickListener {

	final InfoSendCommentFragment_ fragment;

	SendCommentSubmitClickListener(InfoSendCommentFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSendClick(view);
    }
}
