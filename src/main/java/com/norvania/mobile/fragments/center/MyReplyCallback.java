/*
 * Receives the reply list for a MyReply screen: an error shows the error view inside
 * dynamin_layout, while success hides the loading view, appends the replies to the owner's adapter
 * and shows emptyView if the adapter then holds no items.
 */
package com.norvania.mobile.fragments.center;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.models.ReplyBean;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.RestError;

import java.util.List;

class MyReplyCallback extends ApiCallback<List<ReplyBean>> {
  final MyReply owner;

  MyReplyCallback (MyReply reply, Fragment fragment) {
    super(fragment);
    owner = reply;
  }

  @Override
  public void onError(RestError error) {
    owner.showError(R.id.dynamin_layout);
  }

  @Override
  public void onSuccess(List<ReplyBean> data) {
    this.owner.hideLoading();
    this.owner.adapter.appendItems(data);
    // The count is taken after the append, so emptyView appears only when the adapter holds zero
    // items overall, e.g. an empty response added to an empty list.
    if(this.owner.adapter.getCount() == 0){
      this.owner.emptyView.setVisibility(View.VISIBLE);
    }
  }
}
