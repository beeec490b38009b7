package com.norvania.mobile.views;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumFloorViewBuilder extends ForumFloorView
  implements HasViews, OnViewChangedListener
{
  private boolean inflated = false;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public ForumFloorViewBuilder(Context context)
  {
    super(context);
    initNotifier();
  }

  public static ForumFloorView create(Context context)
  {
    ForumFloorViewBuilder view = new ForumFloorViewBuilder(context);
    view.onFinishInflate();
    return view;
  }

  private void initNotifier()
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate()
  {
    if (!this.inflated)
    {
      this.inflated = true;
      inflate(getContext(), 2130968645, this);
      this.viewChangedNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.sourceText = ((TextView)hasViews.findViewById(2131558642));
    this.dateText = ((TextView)hasViews.findViewById(2131558641));
    this.webView = ((WebView)hasViews.findViewById(2131558512));
    this.subjectText = ((TextView)hasViews.findViewById(2131558472));
    this.nicknameText = ((TextView)hasViews.findViewById(2131558640));
    this.collectIcon = ((ImageView)hasViews.findViewById(2131558639));
    if (this.collectIcon != null)
      this.collectIcon.setOnClickListener(new ClickForwarder(this));
    setupWebView();
  }
}
