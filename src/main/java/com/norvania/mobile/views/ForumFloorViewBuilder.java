/*
 * Builds a ForumFloorView by hand instead of through the annotated list item layout. It inflates
 * the forum detail header into itself once, then binds the header's widgets to the parent's fields
 * and configures the WebView. The notifier is registered in the constructor, and create calls
 * onFinishInflate so inflation and binding are done before the view is returned.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumFloorViewBuilder extends ForumFloorView
  implements HasViews, OnViewChangedListener
{
  /**
   * Guards against a second inflation if onFinishInflate is also called by the framework.
   */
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
    // Swaps in this view's notifier only long enough to register the listener, then restores the
    // previous global one so other views being built are unaffected.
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
      inflate(getContext(), R.layout.header_forum_detail, this);
      this.viewChangedNotifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // These ids come from the header layout, not the list item layout the parent is annotated
    // with.
    this.sourceText = ((TextView)hasViews.findViewById(R.id.source));
    this.dateText = ((TextView)hasViews.findViewById(R.id.time));
    this.webView = ((WebView)hasViews.findViewById(R.id.web_view));
    this.subjectText = ((TextView)hasViews.findViewById(R.id.title));
    this.nicknameText = ((TextView)hasViews.findViewById(R.id.author));
    this.collectIcon = ((ImageView)hasViews.findViewById(R.id.collect));
    // If the header has no collect view, the click listener is skipped.
    if (this.collectIcon != null)
      this.collectIcon.setOnClickListener(new ForumFloorCollectListener(this));
    // Runs only after the fields are assigned, since it dereferences webView.
    setupWebView();
  }
}
