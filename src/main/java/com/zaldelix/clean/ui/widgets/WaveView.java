/*
 * Draws a circular gauge whose filled wave level, centre number and percent sign follow progress
 * on a 0 to 100 scale. initAttributes reads colours and sizes once and builds the paints.
 * onMeasure forces a square and sets radius and centerY, which every draw method reads. onDraw
 * clips to the circle and paints back to front. While animation is enabled and running, each frame
 * moves progress one step toward targetProgress, switches to the alternate gradients and colours
 * once progress reaches 50, posts the value to the listener, and schedules the next frame after
 * animationDelay ms.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tortazo.dp.R;

/**
 * 百分比及波浪动画效果控件
 */
public class WaveView extends View {
    //宽度
    private int viewWidth;
    //高度
    private int viewHeight;
    //半径
    private int radius;
    //渐变色高度
    private int gradientHeight;
    //中点
    private int centerY;
    //背景颜色
    private int backgroundColor;
    //文字颜色
    private int numberColor;
    //文字颜色
    private int percentColor;


    //画笔
    private Paint wavePaint;
    private Paint backgroundPaint;
    private Paint numberPaint;
    private Paint percentPaint;
    private Paint labelPaint;
    private Paint subtitlePaint;
    private Paint ringPaint;
    /**
     * Reused on every frame; drawWave resets it after drawing so segments from earlier frames
     * never pile up.
     */
    private Path wavePath;
    //波浪渐变
    private LinearGradient waveGradient;
    //圆环渐变
    private LinearGradient ringGradient;

    //圆环线条宽度
    private int strokeWidth;

    /**
     * Drawn below the number on every frame, so it shows nothing until setSubtitle gives it text.
     */
    private String subtitle = "";
    private boolean subtitleVisible = false;
    //波浪偏移起始点
    private Point waveOrigin;
    //波浪线长度
    private int waveLength = 160;
    //波浪平移速度
    private int waveSpeed = waveLength / 4;
    //波浪振幅
    private int waveAmplitude = 40;
    //波浪露出百分比
    private int progress = 0;
    /**
     * onDraw raises progress by one per frame until it equals this value; a target below progress
     * leaves progress where it is.
     */
    private int targetProgress = 0;
    //刷新间隔
    private int animationDelay = 150;
    //是否使用动画
    private boolean animationEnabled = true;
    //是否运行动画
    private boolean running = true;
    //波浪高度
    private int waveHeight;
    /**
     * The plain colours apply until progress reaches 50 during animation, then onDraw switches
     * label and subtitle to the active colours.
     */
    private int labelColor;
    private int labelActiveColor;
    private int subtitleColor;
    private int subtitleActiveColor;
    private int ringStartColor;
    private int ringEndColor;
    /**
     * Top and bottom colours make the starting wave gradient over waveHeight; start and end
     * colours are used from 50 on, over gradientHeight, with the end colour at the top.
     */
    private int waveTopColor;
    private int waveBottomColor;
    private int waveStartColor;
    private int waveEndColor;
    private int strokeStartColor;
    private int strokeEndColor;
    private OnProgressListener progressListener;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values absent from the XML fall back to the defaults given here; size defaults come from
        // dimension resources, so they are already in pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.zaldelix.clean.R.styleable.WaveView, defStyleAttr, 0);
        if (null != ta) {
            backgroundColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_backgroundColor, 0xffffffff);
            numberColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_numberColor, 0xff000000);
            percentColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_percentColor, 0xff000000);
            strokeWidth = ta.getDimensionPixelSize(com.zaldelix.clean.R.styleable.WaveView_strokeWidth, getResources().getDimensionPixelSize(R.dimen.dp_6));
            waveAmplitude = ta.getDimensionPixelSize(com.zaldelix.clean.R.styleable.WaveView_waveAmplitude, getResources().getDimensionPixelSize(R.dimen.dp_14));
            labelColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_labelColor, Color.parseColor("#969699"));
            subtitleColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_subtitleColor, Color.parseColor("#1ACF83"));
            waveTopColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_waveTopColor, Color.parseColor("#3319C890"));
            waveBottomColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_waveBottomColor, Color.parseColor("#33C9F5FF"));
            waveHeight = ta.getDimensionPixelSize(com.zaldelix.clean.R.styleable.WaveView_waveHeight, getResources().getDimensionPixelSize(R.dimen.dp_224));
            ringStartColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_ringStartColor, Color.parseColor("#ff1acf83"));
            ringEndColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_ringEndColor, Color.parseColor("#ff18aaca"));
            labelActiveColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_labelActiveColor, Color.parseColor("#969699"));
            subtitleActiveColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_subtitleActiveColor, Color.parseColor("#FA611B"));
            waveEndColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_waveEndColor, Color.parseColor("#33FF712F"));
            waveStartColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_waveStartColor, Color.parseColor("#33FFE1A5"));
            gradientHeight = ta.getDimensionPixelSize(com.zaldelix.clean.R.styleable.WaveView_gradientHeight, getResources().getDimensionPixelSize(R.dimen.dp_224));
            strokeStartColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_strokeStartColor, Color.parseColor("#FFB214"));
            strokeEndColor = ta.getColor(com.zaldelix.clean.R.styleable.WaveView_strokeEndColor, Color.parseColor("#FA611B"));
            // The TypedArray must be recycled once all values are read; it cannot be used after
            // this.
            ta.recycle();
        }
        wavePath = new Path();
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        // The gradient runs vertically from y 0 to waveHeight, and MIRROR repeats it reversed
        // below that, so the fill colour depends only on height.
        waveGradient = new LinearGradient(0, 0, 0, waveHeight, waveTopColor,
                waveBottomColor, Shader.TileMode.MIRROR);
        wavePaint.setShader(waveGradient);

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        // The pixel stroke width is halved by the shift and then scaled by density again in dp2px;
        // for example 18 px at density 3 becomes 9, then 27 px.
        ringPaint.setStrokeWidth(dp2px(context, strokeWidth >> 1));
        // Diagonal gradient from the top-left corner to (waveHeight, waveHeight), mirrored beyond
        // it.
        ringGradient = new LinearGradient(0, 0, waveHeight, waveHeight, ringStartColor, ringEndColor,
                Shader.TileMode.MIRROR);
        ringPaint.setShader(ringGradient);

        labelPaint = new Paint(); // 初始化Paint
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
        labelPaint.setColor(labelColor);

        subtitlePaint = new Paint(); // 初始化Paint
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_14));
        subtitlePaint.setColor(subtitleColor);


        numberPaint = new Paint(); // 初始化Paint
        Typeface font = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/D-DINExp.ttf");
        numberPaint.setTypeface(font);
        numberPaint.setAntiAlias(true);
        numberPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_60));
        numberPaint.setColor(numberColor);

        percentPaint = new Paint(); // 初始化Paint
        Typeface percentFont = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/D-DINCondensed.ttf");
        numberPaint.setTypeface(percentFont);
        percentPaint.setAntiAlias(true);
        percentPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_21));
        percentPaint.setColor(percentColor);

        // Starts four wavelengths left of the view, at -640 with the default 160, so the wave path
        // always covers the left edge while it scrolls right.
        waveOrigin = new Point(-waveLength * 4, 0);
    }

    private void drawPercent(Canvas canvas) {
        Rect bounds = new Rect(0, 0, viewWidth, viewHeight);
        Paint.FontMetricsInt fontMetrics = percentPaint.getFontMetricsInt();
        // Adding top and bottom and subtracting the font metrics, then halving, puts the baseline
        // where the glyphs are centred vertically; for a 224 px view with top -20 and bottom 6
        // that gives (224 - 6 + 20) >> 1 = 119.
        int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) >> 1;
        percentPaint.setTextAlign(Paint.Align.CENTER);
        // The number's width is measured with numberPaint, so the percent sign sits half that
        // width plus dp_12 right of centre; with CENTER alignment this x is the sign's centre.
        float measureText = numberPaint.measureText(progress + "");
        float left = (bounds.centerX() + measureText / 2 + getResources().getDimension(R.dimen.dp_12));
        canvas.drawText("%", left, baseline, percentPaint);
    }

    private void drawSubtitle(Canvas canvas) {
        Rect bounds = new Rect(0, 0, viewWidth, viewHeight);
        Paint.FontMetricsInt fontMetrics = subtitlePaint.getFontMetricsInt();
        // Uses the same centred baseline, pushed down by sp_30 plus dp_18 so the subtitle sits
        // below the large number.
        int baseline = ((bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) >> 1) + getResources().getDimensionPixelSize(R.dimen.sp_30) + getResources().getDimensionPixelSize(R.dimen.dp_18);
        subtitlePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(subtitle, bounds.centerX(), baseline, subtitlePaint);
    }

    private void drawLabel(Canvas canvas) {
        Rect bounds = new Rect(0, 0, viewWidth, viewHeight);
        Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
        // Same centred baseline, moved up by sp_30 plus dp_24 to place the fixed label above the
        // number.
        int baseline = ((bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) >> 1) - getResources().getDimensionPixelSize(R.dimen.sp_30) - getResources().getDimensionPixelSize(R.dimen.dp_24);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("已用", bounds.centerX(), baseline, labelPaint);
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values; 3 dp at
        // density 2.75 gives 8.25 + 0.5, truncated to 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 画圆环
     */
    private void drawRing(Canvas canvas) {
        // The centre is (radius, centerY), which is the view centre only because onMeasure makes
        // the view square; the ring radius is a fixed dp_92, not the view radius.
        canvas.drawCircle(radius, centerY, getResources().getDimensionPixelSize(R.dimen.dp_92), ringPaint);
    }

    /**
     * 剪切圆形区域
     */
    private void clipCircle(Canvas canvas) {
        //绘制圆形区域
        Path path = new Path();
        // The circle fills the square view; everything onDraw draws after this is cut to it.
        path.addCircle(radius, centerY, radius, Path.Direction.CW);
        //剪切圆形区域
        canvas.clipPath(path);
    }

    /**
     * 显示数字
     */
    private void drawNumber(Canvas canvas) {
        Rect bounds = new Rect(0, 0, viewWidth, viewHeight);
        Paint.FontMetricsInt fontMetrics = numberPaint.getFontMetricsInt();
        int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) >> 1;
        numberPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(progress + "", bounds.centerX(), baseline, numberPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call's size is overwritten below by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = measureSize(widthMeasureSpec);
        viewHeight = measureSize(heightMeasureSpec);
        // Keeps the smaller side for both, so a 300 x 224 space yields a 224 square with radius
        // and centerY of 112.
        viewWidth = viewHeight = Math.min(viewWidth, viewHeight);
        radius = centerY = viewWidth >> 1;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    private int measureSize(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // 未限定尺寸时的默认大小
        int temp = 224;
        // wrap_content (AT_MOST) takes all the offered space just like EXACTLY; only UNSPECIFIED
        // falls back to 224, which is raw pixels.
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = temp;
        }
        return result;
    }

    /**
     * 画波浪
     */
    private void drawWave(Canvas canvas) {
        // Maps progress to a level measured from the top: 0 gives the full height (empty) and 100
        // gives 0 (full); at 224 px and progress 25 the level is 0.75 * 224 = 168.
        waveOrigin.y = (int) ((1.0 - progress / 100.0D) * (centerY + radius));
        wavePath.moveTo(waveOrigin.x, waveOrigin.y);
        int multiple = 1;
        // Eight quadratic segments, each two wavelengths wide with its control point at the middle
        // (multiple = 2i - 1); odd segments bulge up and even ones down by waveAmplitude. With
        // defaults the path spans 2560 px from -640.
        for (int i = 1; i <= 8; i++) {
            if (i % 2 == 0) {
                wavePath.quadTo(waveOrigin.x + waveLength * multiple, waveOrigin.y + waveAmplitude,
                        waveOrigin.x + waveLength * 2 * i, waveOrigin.y);
            } else {
                wavePath.quadTo(waveOrigin.x + waveLength * multiple, waveOrigin.y - waveAmplitude,
                        waveOrigin.x + waveLength * 2 * i, waveOrigin.y);
            }
            multiple += 2;
        }
        // Closes the shape through the bottom-right corner and down at the start x, so the wave is
        // filled to the bottom of the view.
        wavePath.lineTo(viewWidth, viewHeight);
        wavePath.lineTo(waveOrigin.x, viewHeight);
        wavePath.lineTo(waveOrigin.x, waveOrigin.y);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        wavePath.reset();
        // Moves right by waveSpeed, 40 px by default, per frame. When the next step would reach 0
        // it jumps back to -4 wavelengths; that is one full up-and-down period (640 px), so the
        // shape looks the same and the jump is not seen.
        if (waveOrigin.x + waveSpeed >= 0) {
            waveOrigin.x = -waveLength * 4;
        } else {
            waveOrigin.x = waveOrigin.x + waveSpeed;
        }
    }

    /**
     * 开始波浪
     */
    public void resumeAnimation() {
        // invalidate restarts the frame loop, since onDraw schedules the next frame only while
        // running is true.
        running = true;
        invalidate();
    }

    /**
     * 暂停波浪
     */
    public void pauseAnimation() {
        // The last invalidate draws one more frame, which schedules nothing further.
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipping must come first so that the background fill and the wave stay inside the
        // circle; the later calls paint over earlier ones.
        clipCircle(canvas);
        canvas.drawPaint(backgroundPaint);
        drawWave(canvas);
        drawRing(canvas);
        drawLabel(canvas);
        drawNumber(canvas);
        drawPercent(canvas);
        drawSubtitle(canvas);
        if (animationEnabled && running) {
            if (progress < targetProgress) {
                progress = progress + 1;
                // From 50 on, new gradients are built on every frame that progress still rises;
                // nothing here switches back if progress later drops below 50.
                if (progress >= 50) {

                    waveGradient = new LinearGradient(0, 0, 0, gradientHeight, waveEndColor, waveStartColor,
                            Shader.TileMode.MIRROR);
                    wavePaint.setShader(waveGradient);

                    ringGradient = new LinearGradient(0, 0, gradientHeight, gradientHeight, strokeStartColor, strokeEndColor,
                            Shader.TileMode.MIRROR);
                    ringPaint.setShader(ringGradient);

                    labelPaint.setColor(labelActiveColor);
                    subtitlePaint.setColor(subtitleActiveColor);
                }
                // The listener runs on a later message and reads progress at that time, not at
                // posting. Updates are skipped while no progressListener is set.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressListener != null) {
                            progressListener.onProgressChanged(progress);
                        }
                    }
                });
            }
            // Scheduled whenever animation is on and running, even after progress reaches the
            // target, so the wave keeps scrolling.
            postInvalidateDelayed(animationDelay);
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Not range-checked, unlike setProgress; the animation then counts progress up to this value
     * one step per frame.
     */
    public void setTargetProgress(int targetProgress) {
        this.targetProgress = targetProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        // Outside 0 to 100 this throws. An accepted value is shown at once with no step animation,
        // and the listener is not told here.
        if (progress > 100 || progress < 0) {
            throw new RuntimeException(getClass().getName() +
                    "请设置[0,100]之间的值");
        }
        this.progress = progress;
        invalidate();
    }

    /**
     * The posted runnable in onDraw checks for null, so clearing the listener with null simply
     * stops the notifications.
     */
    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * Called on the UI thread through post, with progress as it stands when that message runs.
     */
    public interface OnProgressListener {
        void onProgressChanged(int progress);
    }
}
