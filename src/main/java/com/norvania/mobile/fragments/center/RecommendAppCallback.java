/*
 * Fills the personal center's recommended-app adapter from the API: a successful list is handed to
 * the adapter through setItems, and an error shows the server's message as a toast.
 */
package com.norvania.mobile.fragments.center;

import android.support.v4.app.Fragment;

import com.norvania.mobile.models.RecommendAppBean;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.ArrayList;

class RecommendAppCallback extends ApiCallback<ArrayList<RecommendAppBean>> {
  final PersonalCenterFragment owner;

  RecommendAppCallback (PersonalCenterFragment centerFragment, Fragment fragment) {
    super(fragment);
    owner = centerFragment;
  }

  @Override
  public void onError(RestError error) {
    ToastManager.getInstance().showToast(error.message);
  }

  @Override
  public void onSuccess(ArrayList<RecommendAppBean> data) {
    // Any exception from setItems is printed and dropped, so a failure here shows the user no
    // toast or error view.
    try {
      this.owner.adapter.setItems(data);

    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
