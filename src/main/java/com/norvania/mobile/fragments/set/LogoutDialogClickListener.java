/*
 * Handles the buttons of the logout confirmation dialog that SettingFragment opens; cancel only
 * closes it, while confirm closes it, shows a logout progress message and calls AppHelper.logout.
 */
package com.norvania.mobile.fragments.set;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DialogHelper;

class LogoutDialogClickListener
  implements android.view.View.OnClickListener
{

  LogoutDialogClickListener(SettingFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View view)
  {
    switch(view.getId())
    {
    case R.id.choice_cancel_btn: 
      DialogHelper.dismissActionDialog();
      break;

    case R.id.choice_sure_btn: 
      DialogHelper.dismissActionDialog();
      // SettingFragment.onEvent dismisses this loading dialog when a User event arrives.
      DialogHelper.showLoading(fragment.getActivity(), fragment.getString(R.string.progress_info_logout), false);
      AppHelper.logout(fragment.getActivity());
      break;
    }
  }

  final SettingFragment fragment;
}
