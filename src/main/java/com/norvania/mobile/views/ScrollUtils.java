/*
 * Tells whether a WebView or list is scrolled to its top; a null view, or a list with no children,
 * counts as at top.
 */
package com.norvania.mobile.views;

import android.webkit.WebView;
import android.widget.AbsListView;

public class ScrollUtils
{
  public static boolean isAtTop(WebView webView)
  {
    return (webView == null) || (webView.getScrollY() <= 0);
  }

  public static boolean isAtTop(AbsListView listView)
  {
    // Position 0 alone is not enough: its first child must also not be scrolled partly above the
    // list's top edge.
    return (listView == null) || (listView.getChildCount() <= 0) || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= 0);
  }
}
