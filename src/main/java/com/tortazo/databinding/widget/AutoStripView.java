/*
 * Shows a bottom image with the top image over its left part, and sweeps the boundary between them
 * back and forth across the view with a white divider line. Measurement fixes the size, loads and
 * scales both images from the resource ids read from the layout attributes, builds an offscreen
 * bitmap holding the top image, and starts an endless animator. Each animator frame repaints the
 * top image into that offscreen bitmap, erases the strip from the boundary to the right edge, and
 * invalidates. onDraw then stacks the bottom image, the offscreen bitmap and the divider. Window
 * attach and detach resume or pause the animator once measurement has created it.
 */
package com.tortazo.databinding.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.databinding.R;

/**
 * 使用方法：app:topImage="图片" app:bottomImage="图片"
 * 上图被自动来回擦除，露出底图
 */

public class AutoStripView extends View {


    /**
     * Decoded images. When one is null at measure time it is loaded from topImage or bottomImage,
     * so a bitmap set earlier through a setter is kept and drawn unscaled at the top left.
     */
    Bitmap topImageBitmap;
    Bitmap bottomImageBitmap;


    /**
     * Drawable resource ids from the layout attributes; 0 means no image, and the one-argument
     * constructor leaves both at 0.
     */
    int topImage = 0;
    int bottomImage = 0;
    /**
     * Draws into bitmap, the offscreen layer holding the top image with its erased strip. Both
     * stay null until onMeasure runs with a nonzero size, which is what the attach and detach
     * checks test.
     */
    Canvas canvas;
    Bitmap bitmap;
    /**
     * Eraser: its DST_OUT mode clears whatever it covers in the offscreen layer, letting the
     * bottom image show through in onDraw.
     */
    Paint paint = new Paint();
    /**
     * White 2px paint for the divider drawn at the edge of the erased strip.
     */
    Paint line;
    int pathWidth;
    /**
     * Region erased each frame. Left follows the animator, right stays at the view width, and top
     * and bottom span the full height, so the top image stays visible only for x < left.
     */
    Rect rect = new Rect();

    /**
     * Every constructor repeats the same paint setup before init, so a change here must be made in
     * all four.
     */
    public AutoStripView(Context context) {
        super(context);
        line = new Paint();
        line.setAntiAlias(true);
        line.setColor(0xffffffff);
        line.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(pathWidth);
        paint.setColor(0xffff0000);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(porterDuffXfermode);
        // With no AttributeSet, init returns at once, so images can only come from the setters.
        init(null);
    }

    public AutoStripView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        line = new Paint();
        line.setAntiAlias(true);
        line.setColor(0xffffffff);
        line.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(pathWidth);
        paint.setColor(0xffff0000);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(porterDuffXfermode);
        init(attrs);
    }

    public AutoStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        line = new Paint();
        line.setAntiAlias(true);
        line.setColor(0xffffffff);
        line.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(pathWidth);
        paint.setColor(0xffff0000);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(porterDuffXfermode);
        init(attrs);
    }

    public AutoStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        line = new Paint();
        line.setAntiAlias(true);
        line.setColor(0xffffffff);
        line.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(pathWidth);
        paint.setColor(0xffff0000);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(porterDuffXfermode);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        if (attrs == null) {
            return;
        }
        // Reads the two image ids and pathWidth from the BrushStripView styleable, then recycles
        // the TypedArray.
        TypedArray obtainStyledAttributes = getResources().obtainAttributes(attrs, R.styleable.BrushStripView);
        topImage = obtainStyledAttributes.getResourceId(R.styleable.BrushStripView_topImage, 0);
        bottomImage = obtainStyledAttributes.getResourceId(R.styleable.BrushStripView_bottomImage, 0);

        pathWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.BrushStripView_pathWidth, 20);
        obtainStyledAttributes.recycle();
    }

    /**
     * Starts the animator only if onMeasure has already built it and the offscreen canvas; before
     * the first measure there is nothing to start.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && canvas != null) {
            animator.start();
        }
    }

    /**
     * Pauses the endless animator so it stops driving frames while the view is off the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && canvas != null) {
            animator.pause();
        }
    }
    /**
     * Rebuilt on every measure pass with a nonzero size; the previous one is paused first.
     */
    ValueAnimator animator;

    /**
     * Layer order matters: the bottom image first, then the offscreen layer whose erased strip
     * exposes it, then the divider at rect.left.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        if (bottomImageBitmap != null) {
            canvas.drawBitmap(bottomImageBitmap, 0, 0, null);
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Runs from (rect.left - 2, 0) to (rect.left, height), so the divider ends at the
            // boundary.
            canvas.drawLine(rect.left-line.getStrokeWidth(), 0, rect.left, height, line);
        }

        super.onDraw(canvas);
    }


    /**
     * Measured size. src divides by these values, so it must only run after a measure with nonzero
     * width and height.
     */
    private int width;
    private int height;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // A zero dimension skips the rest and leaves any earlier bitmap and animator in place;
        // createBitmap would also reject a zero size.
        if (width == 0 || height == 0) {
            return;
        }

        // Starting left at width erases nothing until the first animator frame.
        rect.left = width;
        rect.right = width;
        rect.top = 0;
        rect.bottom = height;

        if (animator != null) {
            animator.pause();
        }
        // Runs 0 to width over 1000 ms, repeats forever and reverses on each repeat, so the
        // boundary sweeps left to right and then right to left.
        animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(1000);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.REVERSE);

        // Each frame restores the whole top image into the offscreen layer and then erases [left,
        // width), so a strip erased on the previous frame reappears as the boundary moves right.
        // It draws through the offscreen canvas field, not the canvas passed to onDraw.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                rect.left = animatedValue;
                if (topImageBitmap != null) {
                    canvas.drawBitmap(topImageBitmap, 0, 0, null);
                }
                canvas.drawRect(rect, paint);
                // Requests onDraw so the updated layer is shown.
                invalidate();
            }
        });

        // Images are loaded here rather than in init because src needs the measured size.
        if (topImageBitmap == null) {
            topImageBitmap = src(topImage, getContext());
        }

        if (bottomImageBitmap == null) {
            bottomImageBitmap = src(bottomImage, getContext());
        }
        // A fresh ARGB_8888 layer is created on each measure pass; its alpha channel is what lets
        // DST_OUT make pixels transparent.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);

        if (topImageBitmap != null) {
            canvas.drawBitmap(topImageBitmap, 0, 0, null);
        }

        animator.start();
    }

    /**
     * 底图的bitmap
     *
     * @param bottomImageBitmap
     */
    public void setBottomImageBitmap(Bitmap bottomImageBitmap) {
        // Takes effect on the next onDraw; a bitmap set here before the first measure keeps the
        // resource image from loading.
        this.bottomImageBitmap = bottomImageBitmap;
    }

    /**
     * 上面的图bitmap
     *
     * @param topImageBitmap
     */
    public void setTopImageBitmap(Bitmap topImageBitmap) {
        // Read on every animator frame, so a new bitmap replaces the top image from the next
        // frame; it is drawn at its own size, not scaled.
        this.topImageBitmap = topImageBitmap;
    }


    /**
     * Decodes a drawable scaled to exactly the measured view size, or returns null for id 0. The
     * first decode reads only the bounds, to choose a sample size, and the second reads the
     * pixels.
     */
    public Bitmap src(int id, Context context) {
        if (id == 0) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), id, options);
        int height1 = options.outHeight;
        int withd = options.outWidth;
        // Example: a 2000x1000 image in a 500x400 view gives heightRatio 2 and widthRatio 4. The
        // smaller value, 2, is used so neither side drops below the view, and the image decodes to
        // 1000x500, which the matrix scales by 0.5 and 0.8 to 500x400.
        int heightRatio = height1 / this.height;
        int widthRadio = withd / width;
        int inSampleSize = heightRatio > widthRadio ? widthRadio : heightRatio;
        // Ratios below 1, from an image smaller than the view, become 1; the image is then decoded
        // at full size and scaled up.
        options.inSampleSize = inSampleSize > 1 ? inSampleSize : 1;

        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id, options);
        Matrix matrix = new Matrix();
        float wScale = (width * 1.0f / bitmap.getWidth());
        float hScale = (height * 1.0f / bitmap.getHeight());
        matrix.postScale(wScale, hScale);
        // Stretches the image to the view size without keeping its aspect ratio.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

}
