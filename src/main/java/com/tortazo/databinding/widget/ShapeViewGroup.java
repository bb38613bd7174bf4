package com.tortazo.databinding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * FrameLayout that clips its children to a shape: round (rounded corners, each with its own
 * radius: topLeftRound, topRightRound, bottomRightRound, bottomLeftRound) or circle.
 */
public class ShapeViewGroup extends FrameLayout {
    /**
     * Values of the shape attribute; package wide so ShapeImageView shares them.
     */
    static final int SHAPE_ROUND = 0;
    static final int SHAPE_CIRCLE = 1;

    private int shape = SHAPE_ROUND;
    /**
     * Corner radii in the order Path.addRoundRect takes them: top left, top right, bottom right,
     * bottom left, each as x and y.
     */
    private float[] radii = new float[8];
    private Path path = new Path();

    public ShapeViewGroup(@NonNull Context context) {
        // Without attributes the shape is round with all radii 0, a plain rectangle.
        super(context);
    }

    public ShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        shape = readShape(this, attrs, radii);
    }

    public ShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = readShape(this, attrs, radii);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt on each size change, so the clip follows the view's bounds.
        shapePath(path, shape, radii, w, h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // dispatchDraw draws only the children; the group's own background comes before it and is
        // not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Reads the ShapeViewGroup attributes of a view: fills radii and returns the shape.
     */
    static int readShape(android.view.View view, AttributeSet attrs, float[] radii) {
        if (attrs == null) {
            // Without attributes radii are left as they are; a new array stays all zero.
            return SHAPE_ROUND;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeViewGroup);
        int shape = a.getInt(R.styleable.ShapeViewGroup_shape, SHAPE_ROUND);
        // getDimension gives pixels for dp or sp values; 0 leaves the corner square.
        float topLeft = a.getDimension(R.styleable.ShapeViewGroup_topLeftRound, 0);
        float topRight = a.getDimension(R.styleable.ShapeViewGroup_topRightRound, 0);
        float bottomRight = a.getDimension(R.styleable.ShapeViewGroup_bottomRightRound, 0);
        float bottomLeft = a.getDimension(R.styleable.ShapeViewGroup_bottomLeftRound, 0);
        a.recycle();
        // Each corner uses one radius for x and y, so the arc is a quarter circle.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        return shape;
    }

    /**
     * Sets path to the shape over a w by h view; the circle is centred, its diameter the shorter
     * side.
     */
    static void shapePath(Path path, int shape, float[] radii, int w, int h) {
        path.reset();
        if (shape == SHAPE_CIRCLE) {
            // E.g. w 200, h 100: centre (100, 50), radius 50.
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        }
    }
}
