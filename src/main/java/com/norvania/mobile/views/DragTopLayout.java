package com.norvania.mobile.views;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel of two children: the first is the top view, the second the content view below it.
 * Dragging the content up collapses the top view, which slides up with it; dragging it down opens
 * the top view again. Dragging is on only while setDragEnabled(true), which the screen sets while
 * its content is scrolled to the top.
 */
public class DragTopLayout extends FrameLayout {

    public enum PanelState {
        COLLAPSED, EXPANDED, SLIDING
    }

    ViewDragHelper dragHelper;
    View topView;
    View dragContentView;

    int dragRange;
    int topViewHeight;
    /** Top of the content view; topViewHeight when open, collapseOffset when closed. */
    int contentTop;
    /** How much of the top view stays showing when the panel is closed. */
    int collapseOffset = 0;
    /** Whether the content may be dragged further down than the top view's height. */
    boolean overDrag = false;
    /** Whether a drag that starts on the top view moves the content too. */
    boolean captureTop = true;

    private boolean dragEnabled = true;
    private PanelState panelState = PanelState.EXPANDED;
    private PanelListener panelListener;

    public DragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragTopCallback(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = getChildAt(0);
        dragContentView = getChildAt(1);
    }

    /**
     * The content view is as tall as the panel less collapseOffset, so it fills the panel when
     * closed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - collapseOffset;
        dragContentView.measure(
                MeasureSpec.makeMeasureSpec(dragContentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(contentHeight, 0), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Any further child is laid out as in a FrameLayout; the two panel views are then placed.
        super.onLayout(changed, left, top, right, bottom);
        dragRange = getHeight();
        int newTopViewHeight = topView.getMeasuredHeight();
        if (topViewHeight != newTopViewHeight) {
            // The top view got a new height: keep the panel open or closed as it was.
            topViewHeight = newTopViewHeight;
            if (panelState == PanelState.COLLAPSED) {
                contentTop = getPaddingTop() + collapseOffset;
            } else {
                contentTop = getPaddingTop() + topViewHeight;
            }
            handleSlide(contentTop);
        }
        int childLeft = getPaddingLeft();
        int childRight = right - left - getPaddingRight();
        topView.layout(childLeft, contentTop - topViewHeight, childRight, contentTop);
        dragContentView.layout(childLeft, contentTop, childRight, contentTop + dragContentView.getMeasuredHeight());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Tells the listener how far the panel is open: 0 closed, 1 open.
     */
    void handleSlide(int top) {
        if (panelListener != null) {
            float ratio = (float) (top - getPaddingTop() - collapseOffset) / (topViewHeight - collapseOffset);
            panelListener.onPanelSlide(ratio);
        }
    }

    /**
     * Derives the panel state from where the content view now is and reports a change.
     */
    void updateDragState() {
        PanelState state;
        if (contentTop <= getPaddingTop() + collapseOffset) {
            state = PanelState.COLLAPSED;
        } else if (contentTop >= getPaddingTop() + topViewHeight) {
            state = PanelState.EXPANDED;
        } else {
            state = PanelState.SLIDING;
        }
        if (state != panelState) {
            panelState = state;
            if (panelListener != null) {
                panelListener.onPanelStateChanged(state);
                if (state == PanelState.COLLAPSED) {
                    panelListener.onPanelClosed();
                }
            }
        }
    }

    /**
     * @param enable true lets the panel take vertical drags; false leaves every touch to the
     *               children, so the content can scroll
     */
    public void setDragEnabled(boolean enable) {
        this.dragEnabled = enable;
    }

    public void setPanelListener(PanelListener panelListener) {
        this.panelListener = panelListener;
    }
}
