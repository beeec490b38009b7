/*
 * Opens a recommended app's download url when its item is clicked, reading the app bean from the
 * clicked view and starting a VIEW intent from the owning fragment.
 */
package com.norvania.mobile.fragments.center;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.center.OnItemClickListener;
import com.norvania.mobile.models.RecommendAppBean;

class RecommendAppClickListener implements OnItemClickListener {
  final PersonalCenterFragment owner;

  RecommendAppClickListener (PersonalCenterFragment fragment) {
    super();
    owner = fragment;
  }

  @Override
  public void onItemClick(View view, int position){
    try {
      // The bean comes from the view's tag under R.id.item, not from position; a missing tag or
      // url throws and lands in the catch below, so the click then does nothing.
      RecommendAppBean bean = (RecommendAppBean) view.getTag(R.id.item);
      Intent intent = new Intent();
      // With only an action and data set, the system picks which installed app handles the url.
      intent.setAction("android.intent.action.VIEW");
      intent.setData(Uri.parse(bean.downurl));
      this.owner.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
