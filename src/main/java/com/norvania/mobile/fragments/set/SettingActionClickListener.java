package com.norvania.mobile.fragments.set;

import android.view.View;

/**
 * Forwards a click on the feedback entry to onFeedbackClicked.
 */
class SettingActionClickListener
  implements android.view.View.OnClickListener
{

  SettingActionClickListener(SettingFragment_ settingfragment_)
  {
    fragment = settingfragment_;
  }

  public void onClick(View view)
  {
    fragment.onFeedbackClicked();
  }

  final SettingFragment_ fragment;
}
