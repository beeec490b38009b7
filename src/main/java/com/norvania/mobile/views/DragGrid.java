package com.norvania.mobile.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.norvania.mobile.adapter.SelectableListAdapter;

/**
 * Grid whose items are reordered by dragging: a long press lifts an item, a copy of it follows the
 * finger, and each cell it passes over moves the item there through the adapter's moveItem. The
 * first item is fixed: it can neither be lifted nor displaced. The adapter must be a
 * SelectableListAdapter.
 */
public class DragGrid extends ChannelGridView implements AdapterView.OnItemLongClickListener {

    private int touchX;
    private int touchY;
    /** Where the finger is inside the lifted item, so the copy does not jump under it. */
    private int offsetX;
    private int offsetY;
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragImage;

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(this);
    }

    private SelectableListAdapter getSelectableAdapter() {
        return (SelectableListAdapter) getAdapter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = (int) ev.getX();
        touchY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (position <= 0) {
            return false;
        }
        dragImage = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(dragImage));
        offsetX = touchX - view.getLeft();
        offsetY = touchY - view.getTop();
        dragPosition = position;

        SelectableListAdapter adapter = getSelectableAdapter();
        adapter.setFrozen(false);
        // The lifted cell stays in place as an empty slot until the item moves.
        adapter.styleView((ViewGroup) view);
        // A surrounding scroll view must not take the drag over.
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragImage == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition(touchX, touchY);
                if (position > 0 && position != dragPosition) {
                    // The adapter marks the new place as the empty slot.
                    getSelectableAdapter().moveItem(dragPosition, position);
                    dragPosition = position;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                return super.onTouchEvent(ev);
            default:
                return true;
        }
    }

    /**
     * Drops the item where it is: the adapter, frozen, shows every cell with its text again.
     */
    private void stopDrag() {
        dragImage = null;
        dragPosition = INVALID_POSITION;
        SelectableListAdapter adapter = getSelectableAdapter();
        adapter.setFrozen(true);
        adapter.notifyDataSetChanged();
        getParent().requestDisallowInterceptTouchEvent(false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragImage != null) {
            canvas.drawBitmap(dragImage, touchX - offsetX, touchY - offsetY, null);
        }
    }
}
