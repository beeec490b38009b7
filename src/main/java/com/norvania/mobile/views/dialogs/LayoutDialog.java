/*
 * Dialog that shows only a fixed loading layout. Its content is set in onCreate, so nothing is
 * inflated before the dialog is first shown.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.norvania.mobile.R;

public class LayoutDialog extends Dialog
{
  public LayoutDialog(Context context, int themeResId)
  {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sim_loading_layout);
  }
}
