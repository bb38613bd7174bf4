/*
 * Clips an image view's own drawing to the same rounded rectangle or circle as ShapeViewGroup. It
 * shares attribute reading and path building with ShapeViewGroup through its package-level static
 * helpers.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ImageView drawn inside a shape; it takes the attributes of ShapeViewGroup.
 */
public class ShapeImageView extends ImageView {
    private int shape = ShapeViewGroup.SHAPE_ROUND;
    private float[] radii = new float[8];
    private Path path = new Path();

    /**
     * Without attributes the shape stays round with every radius 0, which clips to a plain
     * rectangle.
     */
    public ShapeImageView(@NonNull Context context) {
        super(context);
    }

    public ShapeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        shape = ShapeViewGroup.readShape(this, attrs, radii);
    }

    public ShapeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = ShapeViewGroup.readShape(this, attrs, radii);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path depends on the size, so it is rebuilt on every size change.
        ShapeViewGroup.shapePath(path, shape, radii, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving first keeps the clip from reaching any drawing that follows onDraw.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
