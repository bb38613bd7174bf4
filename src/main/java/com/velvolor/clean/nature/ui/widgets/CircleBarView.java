/*
 * Draws a ring gauge: a fixed track arc and, over it, a progress arc whose paint carries a sweep
 * gradient. The constructor reads colors, angles and stroke width into two stroke paints;
 * onMeasure fixes a square size, the inset arc bounds and, once, the shader; setProgress turns a
 * value into a sweep and schedules a redraw, and onDraw paints both arcs from the same start
 * angle.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.AppResources;
import com.wangyou.clear.R;

public class CircleBarView extends View {

    private Paint progressPaint;
    private Paint trackPaint;
    private int[] gradientColors;
    private int[] shaderColors;
    private SweepGradient backgroundGradient;
    private SweepGradient sweepShader;
    private int defaultSize;
    private float progress;
    private float maxProgress;
    private float startAngle;
    private float sweepAngle;
    /**
     * Stays 0 until setProgress runs, so no progress arc shows at first even though progress
     * starts at 100.
     */
    private float progressSweep;
    private float strokeWidth;
    /**
     * Left empty while the view is narrower than two stroke widths, so nothing is drawn then.
     */
    private RectF arcBounds;
    private TextView textView;

    public CircleBarView(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context,
                                AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                AppResources.StyleableRes.styleableIndices);

        int startColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.c_FF6956F5));

        int centerColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.c_006956F5));
        int gradientColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.c_0F6956F5));
        int endColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.c_006F5DF5));

        // Canvas angles run clockwise from three o'clock: the default 285 starts 15 degrees past
        // twelve, and adding the default 345 sweep gives 630, which is 270, back at twelve,
        // leaving a 15 degree gap.
        startAngle = typedArray.getFloat(
                3, 285);

        sweepAngle = typedArray.getFloat(
                4, 345);

        strokeWidth = typedArray.getDimension(
                0,
                ScreenManager.dip2px(25));

        typedArray.recycle();

        // The sweep gradient blends from the first color to the second around the circle.
        gradientColors = new int[]{centerColor, startColor};
        shaderColors = new int[]{gradientColor, endColor};
        progress = 100;
        maxProgress = 100;
        defaultSize = ScreenManager.dip2px(100);

        arcBounds = new RectF();
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(startColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(gradientColor);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * An exact spec wins, an upper bound caps the default, an unconstrained spec takes the
     * default; a 250 px bound with a 300 px default gives 250.
     */
    private int measureDimension(int defaultSize,
                                 int measureSpec) {
        int resultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            resultSize = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            resultSize = Math.min(defaultSize, size);
        } else {
            resultSize = defaultSize;
        }

        return resultSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false,
                trackPaint);
        canvas.drawArc(arcBounds, startAngle, progressSweep, false,
                progressPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec,
                heightMeasureSpec);

        int measuredHeight = measureDimension(defaultSize,
                heightMeasureSpec);
        int measuredWidth = measureDimension(defaultSize,
                widthMeasureSpec);
        // The smaller side is used for both so the ring stays circular.
        int size = Math.min(measuredWidth,
                measuredHeight);

        setMeasuredDimension(size, size);

        if (size < strokeWidth * 2) {
            return;
        }

        // Insetting by half the stroke keeps the centered stroke inside the view: size 300 with a
        // 25 px stroke gives bounds 12.5 to 287.5.
        arcBounds.set(strokeWidth / 2,
                strokeWidth / 2, size - strokeWidth / 2,
                size - strokeWidth / 2);

        // Built only on the first measure that fits, so later size changes keep the first center
        // and rotation.
        if (sweepShader == null) {
            sweepShader = new SweepGradient(
                    (getMeasuredWidth() - 40) / 2,
                    (getMeasuredHeight() - 40) / 2,
                    gradientColors, null);
            Matrix matrix = new Matrix();
            // A sweep gradient starts at three o'clock; rotating by 270 moves its start to twelve.
            matrix.setRotate(270, getMeasuredWidth() / 2,
                    getMeasuredHeight() / 2);
            sweepShader.setLocalMatrix(matrix);
            progressPaint.setShader(sweepShader);
        }
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Scales the full sweep by the fraction done: 50 of 100 with a 345 sweep gives 172.5
        // degrees; a zero maxProgress makes this infinity or NaN.
        progressSweep = (sweepAngle * progress) / maxProgress;
        postInvalidate();
    }

    /**
     * Only later setProgress calls use the new maximum; the current sweep is not recomputed.
     */
    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }
}
