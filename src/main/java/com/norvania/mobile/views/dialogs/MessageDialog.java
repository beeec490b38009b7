/*
 * Confirmation dialog built from a layout the caller chooses. The constructor inflates that layout
 * at once and looks up a title, a message and two buttons. The setters then fill those views with
 * HTML-parsed text or click listeners, and each setter skips views the layout does not have.
 */
package com.norvania.mobile.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvania.mobile.R;

public class MessageDialog extends Dialog
{
  private Button leftButton;
  private TextView messageView;
  private Button neutralButton;
  private Button rightButton;
  private TextView titleView;

  /**
   * Because views are bound in the constructor, the setters can be called before the dialog is
   * shown.
   */
  public MessageDialog(Context context, int layoutResId, int themeResId)
  {
    super(context, themeResId);
    setContentView(layoutResId);
    bindViews();
  }

  private void bindViews()
  {
    // Any id missing from the given layout leaves its field null, and the matching setter then
    // does nothing.
    this.titleView = ((TextView)findViewById(R.id.choice_title_tv));
    this.messageView = ((TextView)findViewById(R.id.choice_message_tv));
    this.rightButton = ((Button)findViewById(R.id.choice_sure_btn));
    this.leftButton = ((Button)findViewById(R.id.choice_cancel_btn));
  }

  public void setLeftButtonListener(View.OnClickListener listener)
  {
    if (this.leftButton != null)
      this.leftButton.setOnClickListener(listener);
  }

  public void setMessageHtml(String html)
  {
    // Html.fromHtml turns tags into styled text, so plain text holding literal angle brackets or
    // ampersands may display differently than written.
    if (this.messageView != null)
      this.messageView.setText(Html.fromHtml(html));
  }

  public void setNeutralButtonListener(View.OnClickListener listener)
  {
    if (this.neutralButton != null)
      this.neutralButton.setOnClickListener(listener);
  }

  public void setRightButtonListener(View.OnClickListener listener)
  {
    if (this.rightButton != null)
      this.rightButton.setOnClickListener(listener);
  }

  public void setTitleHtml(String html)
  {
    if (this.titleView != null)
      this.titleView.setText(Html.fromHtml(html));
  }
}
