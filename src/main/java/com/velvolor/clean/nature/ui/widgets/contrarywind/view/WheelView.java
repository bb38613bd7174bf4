/*
 * Draws the adapter's items as rows around the middle line and scrolls them by touch. currentItem
 * and dragOffset are the shared state: onDraw derives from both which items to draw and where. A
 * release turns the offset into a new index with the same rounding and clears it. setCurrentItem
 * clamps the index and redraws; the listener is called only after a touch ends.
 */
package com.velvolor.clean.nature.ui.widgets.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortazo.screen.ScreenManager;

import wheeladapter.ListWheelAdapter;

/**
 * Vertical wheel picker: the selected item sits in the middle with its neighbours above and below.
 * Dragging scrolls the items; on release the wheel settles on the item nearest the middle and
 * reports its index.
 */
public class WheelView extends View {
    /**
     * Items shown at once: the selected one and two on each side.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Called after a drag is released, not by setCurrentItem or setAdapter.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private ListWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Index of the middle row; clamped to the adapter's range whenever items exist.
     */
    private int currentItem;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height, used for the measured height, the row positions and the snap step.
     */
    private final int itemHeight = ScreenManager.dip2px(40);
    /**
     * Drag distance in pixels since the touch went down; positive when dragged down.
     */
    private float dragOffset;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(ScreenManager.dip2px(22));
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(ScreenManager.dip2px(18));
    }

    public void setAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Re-clamps the kept index against the new items, e.g. index 10 with 4 items becomes 3.
        setCurrentItem(currentItem);
    }

    public ListWheelAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Moves the wheel without calling the listener; the index is kept inside the adapter's range.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // With no items only negatives are raised to 0. With 4 items, 7 becomes 3 and -2 becomes
        // 0.
        currentItem = count == 0 ? Math.max(0, index) : Math.max(0, Math.min(index, count - 1));
        // The offset is cleared so the new item is drawn exactly on the middle line.
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows (200dp) by default; resolveSize keeps this within the parent's limits.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) return;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // The drag splits into whole rows and a remainder: dragOffset 100 with 80px rows gives
        // shift round(1.25) = 1 and rest 20. middle becomes currentItem - 1, so dragging down
        // brings earlier items to the middle.
        int shift = Math.round(dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        int middle = currentItem - shift;
        // i runs from -3 to 3: one row beyond the two visible on each side, so a row sliding in
        // during a drag is already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            Object item = adapter.getItem(middle + i);
            // Rows for which the adapter returns null are left empty.
            if (item == null) continue;
            Paint paint = i == 0 ? centerPaint : outerPaint;
            // ascent is negative, so subtracting half of descent + ascent moves the baseline until
            // the glyphs are centred on the row's line.
            float y = centerY + i * itemHeight + rest - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(item), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an adapter the touch is not taken.
        if (adapter == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Returning true on down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point each time, not summed over moves.
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Same rounding as onDraw, so the item settled on is the one drawn in the middle:
                // current 5, drag -130 with 80px rows gives round(-1.625) = -2, so 7.
                int selected = currentItem - Math.round(dragOffset / itemHeight);
                setCurrentItem(selected);
                if (onItemSelectedListener != null) {
                    // Reports the clamped index, and reports it even when the drag did not change
                    // it.
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
