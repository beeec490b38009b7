/*
 * Handles the result of a favorite request for a PlatesDetailActivity. On success it marks the
 * screen as collected and shows a confirmation toast; on error it toasts the server's message.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

class FavoriteCallback extends ApiCallback<String> {

  final PlatesDetailActivity activity;

  FavoriteCallback(PlatesDetailActivity activity, Activity context) {
    super(context);
    this.activity = activity;
  }


  @Override
  public void onError(RestError error) {
    ToastManager.getInstance().showToast(error.message);
  }

  @Override
  public void onSuccess(String model) {
    activity.setCollectStatus(true);
    ToastManager.getInstance().showToast("收藏成功!");
  }
}
