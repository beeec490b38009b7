package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class LoadingDialog extends Dialog
{
  private TextView messageView;

  public LoadingDialog(Context context, int themeResId)
  {
    super(context, themeResId);
  }

  public void setMessageText(String message)
  {
    if (this.messageView != null)
      this.messageView.setText(message);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2130968682);
    this.messageView = ((TextView)findViewById(2131558691));
  }
}
