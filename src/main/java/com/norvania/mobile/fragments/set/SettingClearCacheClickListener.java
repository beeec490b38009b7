package com.norvania.mobile.fragments.set;

import android.view.View;

/**
 * Forwards a click on the clear-cache entry (id feedback) to onClearCacheClicked.
 */
class SettingClearCacheClickListener
  implements android.view.View.OnClickListener
{

  SettingClearCacheClickListener(SettingFragment_ settingfragment_)
  {
    fragment = settingfragment_;
  }

  public void onClick(View view)
  {
    fragment.onClearCacheClicked();
  }

  final SettingFragment_ fragment;
}
