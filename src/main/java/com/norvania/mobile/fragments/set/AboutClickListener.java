package com.norvania.mobile.fragments.set;

import android.view.View;

/**
 * Forwards a click on the About back button to onClickBack.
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
    fragment.onClickBack();
  }

  final AboutFragment_ fragment;
}
