/*
 * Shows a bottom-anchored, full-width dialog with the article options layout. Font size clicks
 * reach the caller's listener through a wrapper that also holds the dialog. The dialog is already
 * showing when it is returned.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norvania.mobile.R;
import com.norvania.mobile.views.MoreArticleDetailLayout;
import com.norvania.mobile.views.MoreArticleDetailLayout_;

public class FontSizeDialog
{
  public static Dialog create(Context context, View.OnClickListener listener)
  {
    Dialog dialog = new Dialog(context, R.style.BottomDialog);
    MoreArticleDetailLayout layout = MoreArticleDetailLayout_.build(context);
    // Wrapping the caller's listener together with the dialog gives the font size handler access
    // to the dialog it sits in.
    layout.setFontSizeClickListener(new FontSizeClickListener(listener, dialog));
    dialog.setContentView(layout);
    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.BottomDialogAnimation);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = Gravity.BOTTOM;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    dialog.show();
    return dialog;
  }
}
