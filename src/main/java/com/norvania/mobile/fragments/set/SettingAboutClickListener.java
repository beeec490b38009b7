/*
 * SettingFragment_ attaches this listener to the about entry, and a click calls onAboutClicked,
 * which opens the About screen.
 */
package com.norvania.mobile.fragments.set;

import android.view.View;

class SettingAboutClickListener
  implements android.view.View.OnClickListener
{

  SettingAboutClickListener(SettingFragment_ settingfragment_)
  {
    fragment = settingfragment_;
  }

  public void onClick(View view)
  {
    fragment.onAboutClicked();
  }

  final SettingFragment_ fragment;
}
