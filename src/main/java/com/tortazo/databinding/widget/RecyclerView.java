/*
 * Picks a layout manager for the list while it is built, so a layout can choose one through
 * attributes alone. Each constructor ends in init. init leaves any existing manager in place,
 * reads direction and count, and maps the direction to a linear, grid or staggered grid manager.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


/**
 * RecyclerView whose layout manager comes from its attributes: direction (vertical, horizontal,
 * gridVertical, gridHorizontal, staggeredVertical, staggeredHorizontal) and count (the span count
 * of the grids). A layoutManager attribute of the RecyclerView itself takes precedence.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * The values of the direction attribute.
     */
    private static final int DIRECTION_VERTICAL = 0;
    private static final int DIRECTION_HORIZONTAL = 1;
    private static final int DIRECTION_GRID_VERTICAL = 2;
    private static final int DIRECTION_GRID_HORIZONTAL = 3;
    private static final int DIRECTION_STAGGERED_VERTICAL = 4;
    private static final int DIRECTION_STAGGERED_HORIZONTAL = 5;

    public RecyclerView(@NonNull Context context) {
        super(context);
        // Made in code there are no attributes, so the list gets a vertical linear manager.
        init(null);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The superclass constructor may already have installed a manager from the layoutManager
        // attribute, and returning here keeps it.
        if (getLayoutManager() != null) {
            return;
        }
        int direction = DIRECTION_VERTICAL;
        int count = 1;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BindingRecyclerView);
            direction = a.getInt(R.styleable.BindingRecyclerView_direction, direction);
            // Span counts below 1 are raised to 1, so a count of 0 or -3 gives a single span. The
            // linear directions ignore count.
            count = Math.max(1, a.getInt(R.styleable.BindingRecyclerView_count, count));
            a.recycle();
        }
        Context context = getContext();
        // With direction 2 and count 3, the list becomes a vertical grid of three columns.
        switch (direction) {
            case DIRECTION_HORIZONTAL:
                setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
                break;
            case DIRECTION_GRID_VERTICAL:
                setLayoutManager(new GridLayoutManager(context, count, VERTICAL, false));
                break;
            case DIRECTION_GRID_HORIZONTAL:
                setLayoutManager(new GridLayoutManager(context, count, HORIZONTAL, false));
                break;
            case DIRECTION_STAGGERED_VERTICAL:
                setLayoutManager(new StaggeredGridLayoutManager(count, VERTICAL));
                break;
            case DIRECTION_STAGGERED_HORIZONTAL:
                setLayoutManager(new StaggeredGridLayoutManager(count, HORIZONTAL));
                break;
            // Any value outside 1 to 5, and 0 itself, ends up here as a vertical list.
            default:
                setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
                break;
        }
    }
}
