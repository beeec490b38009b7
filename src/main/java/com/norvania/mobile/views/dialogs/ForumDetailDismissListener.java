/*
 * Closes the given dialog on any click, ignoring which view was tapped.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.view.View;

final class ForumDetailDismissListener
  implements View.OnClickListener
{
  final Dialog dialog;

  ForumDetailDismissListener(Dialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
