/*
 * Runs the fragment's avatar load for one user as a BackgroundExecutor task, keyed by the id,
 * delay and serial given to the constructor.
 */
package com.norvania.mobile.fragments.center;

import com.norvania.mobile.models.User;

import org.androidannotations.api.BackgroundExecutor;

class AvatarLoadTask extends BackgroundExecutor.Task {
  final PersonalCenterFragment_ owner;
  final User user;

  AvatarLoadTask (PersonalCenterFragment_ fragment, String id, int delay, String serial, User user) {
    super(id, delay, serial);
    owner = fragment;
    this.user = user;
  }

  @Override
  public void execute() {
    try {
      // runs the superclass implementation on the background thread
      PersonalCenterFragment_.callSuperLoadAvatar(this.owner, this.user);
    } catch (Throwable e) {
      // Any throwable goes to the default uncaught-exception handler, so a failed load is reported
      // like an uncaught crash rather than lost.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
