/*
 * Handles the result of an update check started from the personal center: either outcome first
 * dismisses the loading dialog, then success passes the update info to the owner's
 * showUpdateDialog and failure shows the check_update_failed toast.
 */
package com.norvania.mobile.fragments.center;

import android.support.v4.app.Fragment;

import com.norvania.mobile.R;
import com.norvania.mobile.models.UpDateBean;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.ToastManager;

class UpdateCheckCallback extends ApiCallback<UpDateBean> {
  final PersonalCenterFragment owner;

  UpdateCheckCallback (PersonalCenterFragment centerFragment, Fragment fragment) {
    super(fragment);
    owner = centerFragment;
  }

  @Override
  public void onSuccess(UpDateBean data) {
    DialogHelper.dismissLoading();
    this.owner.showUpdateDialog(data);
  }

  @Override
  public void onError(RestError error) {
    DialogHelper.dismissLoading();
    ToastManager.getInstance().showToast(R.string.check_update_failed);
  }
}
