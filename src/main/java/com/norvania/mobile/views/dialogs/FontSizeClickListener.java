/*
 * Wraps a font size listener so the dialog closes right after the choice is passed on.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Passes the click on first, then closes the dialog.
 */
final class FontSizeClickListener
  implements View.OnClickListener
{
  final View.OnClickListener listener;
  final Dialog dialog;

  FontSizeClickListener(View.OnClickListener listener, Dialog dialog)
  {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    // The tapped view goes through unchanged, so the listener can tell the font buttons apart.
    this.listener.onClick(view);
    this.dialog.dismiss();
  }
}
