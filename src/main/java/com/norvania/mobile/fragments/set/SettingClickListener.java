package com.norvania.mobile.fragments.set;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DialogHelper;

class SettingClickListener
  implements android.view.View.OnClickListener
{

  SettingClickListener(SettingFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View view)
  {
    // Any view id other than these two does nothing.
    switch(view.getId())
    {
    case 2131558688: 
      DialogHelper.dismissActionDialog();
      break;

    // The action dialog is closed before the loading dialog opens. Loading stays until
    // SettingFragment.onEvent dismisses it.
    case 2131558689: 
      DialogHelper.dismissActionDialog();
      DialogHelper.showLoading(fragment.getActivity(), fragment.getString(R.string.progress_info_logout), false);
      AppHelper.logout(fragment.getActivity());
      break;
    }
  }

  final SettingFragment fragment;
}
