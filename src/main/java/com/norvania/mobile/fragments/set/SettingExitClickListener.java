/*
 * SettingFragment_ attaches this listener to the exit button, and a click calls onExitClicked,
 * which opens the logout confirmation dialog.
 */
package com.norvania.mobile.fragments.set;

import android.view.View;

class SettingExitClickListener
  implements android.view.View.OnClickListener
{

  SettingExitClickListener(SettingFragment_ settingfragment_)
  {
    fragment = settingfragment_;
  }

  public void onClick(View view)
  {
    fragment.onExitClicked();
  }

  final SettingFragment_ fragment;
}
