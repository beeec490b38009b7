/*
 * Shows one forum floor as a list item. bindFloor fills the subject, author, post time and source
 * texts, then renders the floor's HTML message in a WebView styled by the current font preference.
 * setupWebView must run once the child views are bound, because it configures the WebView that
 * loadContent later fills. Taps on the collect control go to a listener set from outside, and
 * setCollected only switches the icon.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.PreferenceStore;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.listitem_forum_comment)
public class ForumFloorView extends LinearLayout
{
  /**
   * Mirrors the last value passed to setCollected.
   */
  private boolean collected;
  /**
   * Null until bindFloor runs; loadContent dereferences it, so loadContent must not be called
   * before a floor is bound.
   */
  private ForumFloor floor;

  @ViewById(R.id.forum_comment_collected)
  public ImageView collectIcon;
  private View.OnClickListener collectListener;

  @ViewById(R.id.forum_content)
  public WebView webView;

  @ViewById(R.id.forum_comment_date)
  public TextView dateText;

  @ViewById(R.id.forum_comment_nickname)
  public TextView nicknameText;

  @ViewById(R.id.forum_source)
  public TextView sourceText;

  @ViewById(R.id.forum_comment_subject)
  public TextView subjectText;

  public ForumFloorView(Context context)
  {
    super(context);
  }

  @AfterViews
  void setupWebView()
  {
    this.webView.setVerticalScrollBarEnabled(false);
    WebSettings settings = this.webView.getSettings();
    settings.setSupportZoom(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setUseWideViewPort(false);
    settings.setLoadWithOverviewMode(false);
    // The post's HTML comes from the server and needs no script, windows or local files.
    settings.setJavaScriptEnabled(false);
    settings.setJavaScriptCanOpenWindowsAutomatically(false);
    settings.setAllowFileAccess(false);
    settings.setSaveFormData(true);
    settings.setDefaultTextEncodingName("UTF_8");
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setDomStorageEnabled(true);
    settings.setGeolocationEnabled(true);
    this.webView.setWebChromeClient(new WebChromeClient());
    // The client is given this view as its owner.
    this.webView.setWebViewClient(new ForumFloorWebViewClient(this));
  }

  @Click({R.id.collect})
  void onCollectClick(View view)
  {
    // Does nothing until setChangeCollectStatusListener has been called.
    if (this.collectListener != null)
      this.collectListener.onClick(view);
  }

  public void bindFloor(ForumFloor forumFloor)
  {
    this.floor = forumFloor;
    this.subjectText.setText(forumFloor.subject);
    this.nicknameText.setText(String.format("用户:%s", forumFloor.nickname));
    // dateline is a Long, so unboxing throws if the floor has no date; the same timestamp is
    // formatted twice, once as a date and once as a clock time.
    this.dateText.setText(String.format("发帖时间:%s %s", DateUtils.formatDate(forumFloor.dateline.longValue()), DateUtils.formatClock(forumFloor.dateline.longValue())));
    // The source label is fixed text and is not taken from the floor.
    this.sourceText.setText(String.format("来源于:%s", "安卓论坛"));
    loadContent();
  }

  public boolean isFloorMissing()
  {
    return this.floor == null;
  }

  public void loadContent()
  {
    // The font preference picks a string resource used as a format template with the message as
    // its argument, so the page's styling comes from that resource.
    this.webView.loadDataWithBaseURL("about:blank", getContext().getString(PreferenceStore.getTextFont().webStyleResId, this.floor.message), "text/html", "utf-8", "");
  }

  public void setChangeCollectStatusListener(View.OnClickListener listener)
  {
    this.collectListener = listener;
  }

  public void setCollected(boolean isCollected)
  {
    this.collected = isCollected;
    // Only the icon changes here; telling anything else about the change is left to the collect
    // listener.
    this.collectIcon.setImageResource(isCollected ? R.drawable.plates_collected : R.drawable.plates_uncollected);
  }
}
