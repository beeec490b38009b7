/*
 * Each instance serves one send-comment fragment; the clicked view is ignored, so any view this
 * listener is set on triggers the same call.
 */
package com.norvania.mobile.fragments.info;

import android.view.View;

/**
 * Forwards clicks on the retry view to onClickBack.
 */
class SendCommentReloadClickListener implements View.OnClickListener {

	final InfoSendCommentFragment_ fragment;

	SendCommentReloadClickListener(InfoSendCommentFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClickBack();
    }
}
