package com.norvania.mobile.fragments.set;

import android.view.View;

/**
 * Forwards a click on the About back button to onClickRetry.
 */
class AboutClickListener
  implements android.view.View.OnClickListener
{

  AboutClickListener(AboutFragment_ aboutfragment_)
  {
    fragment = aboutfragment_;
  }

  public void onClick(View view)
  {
    fragment.onClickRetry();
  }

  final AboutFragment_ fragment;
}
