/*
 * Loading dialog whose message can be set before or after it is shown. setMessageText stores the
 * text and, once onCreate has found the text view, also updates that view directly.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.norvania.mobile.R;

public class LoadingDialog extends Dialog
{
  private TextView messageView;
  private String message;

  public LoadingDialog(Context context, int themeResId)
  {
    super(context, themeResId);
  }

  public void setMessageText(String message)
  {
    // Kept for onCreate when the dialog has not been shown yet.
    this.message = message;
    if (this.messageView != null)
      this.messageView.setText(message);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.noticedialog);
    this.messageView = ((TextView)findViewById(R.id.progress_message_tv));
    // Applies a message set before creation; if none was stored, the layout's default text stays.
    if (this.message != null)
      this.messageView.setText(this.message);
  }
}
