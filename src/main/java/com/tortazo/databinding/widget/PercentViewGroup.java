/*
 * Measures a FrameLayout so that one side is derived from the other. onMeasure replaces one
 * incoming spec with an EXACTLY spec of the other side's size times scale, then lets FrameLayout
 * lay out the children inside that size. Both settings come from XML attributes, read once at
 * construction.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * FrameLayout whose one side is the other side times scale: with percentToWidth (the default) the
 * height follows the measured width, else the width follows the measured height. The default
 * scale 1 makes a square.
 */
public class PercentViewGroup extends FrameLayout {
    private boolean percentToWidth = true;
    private float scale = 1f;

    public PercentViewGroup(@NonNull Context context) {
        super(context);
    }

    public PercentViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PercentViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * A view made in code, or one with no attributes, keeps the defaults of true and 1.
     */
    private void init(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PercentViewGroup);
        percentToWidth = a.getBoolean(R.styleable.PercentViewGroup_percentToWidth, percentToWidth);
        scale = a.getFloat(R.styleable.PercentViewGroup_scale, scale);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (percentToWidth) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The product is cut to an int, so a width of 301 with scale 0.5 gives a height of
            // exactly 150.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width * scale), View.MeasureSpec.EXACTLY);
        } else {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (height * scale), View.MeasureSpec.EXACTLY);
        }
        // The children are measured against the forced spec as well.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
