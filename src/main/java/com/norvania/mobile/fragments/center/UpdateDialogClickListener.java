package com.norvania.mobile.fragments.center;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.models.UpDateBean;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DialogHelper;

class UpdateDialogClickListener implements View.OnClickListener {
  final PersonalCenterFragment owner;
  final UpDateBean updateBean;

  UpdateDialogClickListener (PersonalCenterFragment fragment, UpDateBean updateBean) {
    super();
    this.owner = fragment;
    this.updateBean = updateBean;
  }

  @Override
  public void onClick(View view) {
    // forceupdate == 2 marks a forced update; only then does the dialog stay open after a click.
    boolean isForceUpdate = (updateBean.forceupdate == 2);
    if (!isForceUpdate)
      DialogHelper.dismissActionDialog();

    switch (view.getId()) {
    // Cancel finishes the hosting activity only for a forced update; otherwise the dialog was
    // just dismissed.
    case R.id.choice_cancel_btn:
      if (isForceUpdate)
        owner.getActivity().finish();
      break;

    case R.id.choice_sure_btn:
      // The update url is opened from the confirm button, whether forced or not.
      AppHelper.openUrl(view.getContext(), updateBean.url);
      break;
    }
  }
}
