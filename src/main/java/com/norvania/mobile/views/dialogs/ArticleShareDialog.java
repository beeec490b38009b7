/*
 * Builds and shows a bottom-anchored, full-width dialog holding an article share layout, wired to
 * the given article and share callback. The dialog is already showing when it is returned.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.views.ArticleShareLayout;
import com.norvania.mobile.views.ArticleShareLayoutBuilder;
import com.norvania.mobile.views.ShareCallback;

public class ArticleShareDialog
{
  public static Dialog create(Context context, ArticleDetail articleDetail, ShareCallback shareCallback)
  {
    Dialog dialog = new Dialog(context, R.style.BottomDialog);
    ArticleShareLayout layout = ArticleShareLayoutBuilder.create(context);
    layout.setArticleDetail(articleDetail);
    layout.setShareChangeListener(shareCallback);
    // The dialog is created before the layout so the dismiss listener can hold it and close it
    // from inside the layout.
    layout.setDismissListener(new ArticleShareDismissListener(dialog));
    dialog.setContentView(layout);
    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.BottomDialogAnimation);
    // Gravity and width are changed on the window's own attributes object before show is called.
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = Gravity.BOTTOM;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    dialog.show();
    return dialog;
  }
}
