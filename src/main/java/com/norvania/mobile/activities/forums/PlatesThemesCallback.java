/*
 * Receives one page of forum themes for a PlatesDetailActivity. A refresh replaces the adapter's
 * items and any other page appends to them; the pull state is then updated and loading is hidden.
 * Errors only hide loading and toast the message.
 */
package com.norvania.mobile.activities.forums;

import android.app.Activity;

import com.norvania.mobile.models.forum.ForumTheme;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.ToastManager;

import java.util.List;

class PlatesThemesCallback extends ApiCallback<List<ForumTheme>> {

  final PlatesDetailActivity activity;
  final boolean refresh;

  PlatesThemesCallback(PlatesDetailActivity activity, Activity context,
                       boolean refresh) {
    super(context);
    this.activity = activity;
    this.refresh = refresh;
  }

  @Override
  public void onError(RestError error) {
    activity.hideLoading();
    ToastManager.getInstance().showToast(error.message);
  }

  @Override
  public void onSuccess(List<ForumTheme> model) {
    // A null list is treated the same as an empty one, so the adapter is left untouched.
    boolean isEmpty = (model == null) || (model.isEmpty());
    boolean hasMore = false;
    if (!isEmpty) {
      // a full page means more themes may follow
      hasMore = (model.size() >= 20);
      if (refresh) {
        activity.themeAdapter.setItems(model);
      } else {
        activity.themeAdapter.appendItems(model);
      }
    }
    // The first flag is true only for an empty refresh. For example, a refresh with 0 items gives
    // (true, false), a refresh with 20 gives (false, true), and appending 12 gives (false, false).
    activity.setPullState((refresh && isEmpty), hasMore);
    activity.hideLoading();
  }
}
