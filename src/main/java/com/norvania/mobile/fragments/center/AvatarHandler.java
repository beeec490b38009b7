/*
 * On any message, puts the owning fragment's avatarBitmap into its avatarView, on the thread whose
 * looper this handler was created with.
 */
package com.norvania.mobile.fragments.center;

import android.os.Handler;
import android.os.Message;

class AvatarHandler extends Handler {
  final PersonalCenterFragment owner;

  AvatarHandler (PersonalCenterFragment fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    this.owner.avatarView.setImageBitmap(this.owner.avatarBitmap);
  }
}
