package com.norvania.mobile.fragments.center;

import android.view.View;

/**
 * Forwards any click to the owner's onClickBack and keeps no state of its own.
 */
class MyReplyRetryListener implements View.OnClickListener {
  final MyReply_ owner;

  MyReplyRetryListener (MyReply_ fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onClick(View view) {
    this.owner.onClickBack();
  }
}
