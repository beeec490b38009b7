/*
 * Shows a bottom-anchored, full-width dialog with the forum detail options layout, built for the
 * given floor. Share actions go to the callback, and a dismiss listener holding the dialog closes
 * it. The dialog is already showing when it is returned.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.views.MoreForumDetailLayout;
import com.norvania.mobile.views.MoreForumDetailLayoutBuilder;
import com.norvania.mobile.views.ShareCallback;

public class ForumDetailDialog
{
  public static Dialog create(Context context, boolean onlyBuilding, ForumFloor forumFloor, ShareCallback shareCallback)
  {
    Dialog dialog = new Dialog(context, R.style.BottomDialog);
    // onlyBuilding and the floor are passed straight to the layout builder; this class does not
    // read them.
    MoreForumDetailLayout layout = MoreForumDetailLayoutBuilder.create(context, onlyBuilding, forumFloor);
    layout.setShareChangeListener(shareCallback);
    layout.setDismissListener(new ForumDetailDismissListener(dialog));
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
