/*
 * Receives a Forum detail for a PlatesDetailActivity. A non-null result is stored in the
 * activity's forum field and handed to its header view. A null result and an error both call
 * displayLoading instead.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.models.forum.Forum;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

/**
 * desc:板块详情信息回调
 */
class PlatesDetailCallback extends ApiCallback<Forum> {

  final PlatesDetailActivity activity;

  PlatesDetailCallback(PlatesDetailActivity activity, Activity context) {
    super(context);
    this.activity = activity;
  }


  @Override
  public void onSuccess(Forum model) {
    if (model != null) {
      activity.forum = model;
      activity.headerView.setForum(model);
    } else {
      activity.displayLoading();
    }
  }

  @Override
  public void onError(RestError error) {
    activity.displayLoading();
  }
}
