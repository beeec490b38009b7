/*
 * Supplies the drag rules for a DragTopLayout's ViewDragHelper. It limits how far the content view
 * may move vertically and writes each new position back into the layout's contentTop and slide
 * handlers. On release it settles the view either open at the top view's height or collapsed at
 * the collapse offset. It reads and writes the layout's fields directly, so it only works with the
 * layout passed to its constructor.
 */
package com.norvania.mobile.views;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class DragTopCallback extends ViewDragHelper.Callback
{
  final DragTopLayout layout;

  DragTopCallback(DragTopLayout dragTopLayout)
  {
    this.layout = dragTopLayout;
  }

  @Override
  public int clampViewPositionVertical(View child, int top, int dy)
  {
    // Clamp example: with padding 0 and collapseOffset 50, a top of 20 becomes 50; without
    // overDrag a top of 900 with topViewHeight 600 becomes 600, while with overDrag it stays 900.
    if (this.layout.overDrag)
      return Math.max(top, this.layout.getPaddingTop() + this.layout.collapseOffset);
    return Math.min(this.layout.topViewHeight, Math.max(top, this.layout.getPaddingTop() + this.layout.collapseOffset));
  }

  @Override
  public int getViewVerticalDragRange(View child)
  {
    return this.layout.dragRange;
  }

  @Override
  public void onViewDragStateChanged(int state)
  {
    super.onViewDragStateChanged(state);
  }

  @Override
  public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy)
  {
    super.onViewPositionChanged(changedView, left, top, dx, dy);
    // The new top is recorded on the layout first, and handleSlide then receives that same value
    // as the offset to report.
    this.layout.contentTop = top;
    this.layout.requestLayout();
    this.layout.handleSlide(this.layout.contentTop);
    this.layout.updateDragState();
  }

  @Override
  public void onViewReleased(View releasedChild, float xVelocity, float yVelocity)
  {
    super.onViewReleased(releasedChild, xVelocity, yVelocity);
    // Settle open on a downward fling or once past the top view height, otherwise collapse
    int finalTop = ((yVelocity > 0.0F) || (this.layout.contentTop > this.layout.topViewHeight)) ? this.layout.topViewHeight + this.layout.getPaddingTop() : this.layout.getPaddingTop() + this.layout.collapseOffset;
    // For example, with padding 0, topViewHeight 600 and collapseOffset 50, a release at top 620
    // with no fling settles at 600, and a release at 300 with an upward fling settles at 50.
    this.layout.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), finalTop);
    this.layout.postInvalidate();
  }

  @Override
  public boolean tryCaptureView(View child, int pointerId)
  {
    boolean captured = false;
    // Returning false for the top view is intended: captureChildView captures the content view
    // directly, so the helper tracks it without tryCaptureView approving it.
    if ((child == this.layout.topView) && (this.layout.captureTop))
    {
      // A drag on the top view moves the content view instead
      this.layout.dragHelper.captureChildView(this.layout.dragContentView, pointerId);
    }
    else if (child == this.layout.dragContentView)
    {
      captured = true;
    }
    return captured;
  }
}
