package com.norvania.mobile.fragments.set;

import android.view.View;

/**
 * Forwards a click on the settings back button to onClickBack.
 */
class SettingBackClickListener
  implements android.view.View.OnClickListener
{

  SettingBackClickListener(SettingFragment_ settingfragment_)
  {
    fragment = settingfragment_;
  }

  public void onClick(View view)
  {
    fragment.onClickBack();
  }

  final SettingFragment_ fragment;
}
