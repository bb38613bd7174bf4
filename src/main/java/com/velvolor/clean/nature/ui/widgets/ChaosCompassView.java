package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tortazo.screen.ScreenManager;

/**
 * Compass dial: the ring with its marks and the four directions turns against the azimuth given to
 * setDirection, so north on the dial keeps pointing north; the fixed mark at the top and the text in
 * the middle show where the phone points.
 */
public class ChaosCompassView extends View {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint northPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Azimuth in degrees, 0 to 360, 0 is north.
     */
    private float direction;

    public ChaosCompassView(Context context) {
        this(context, null);
    }

    public ChaosCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ScreenManager.dip2px(2));
        ringPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ScreenManager.dip2px(18));
        northPaint.set(textPaint);
        northPaint.setColor(Color.RED);
    }

    public void setDirection(float direction) {
        this.direction = direction;
        invalidate();
    }

    /**
     * The name of the direction the phone points to, e.g. 45 gives 东北.
     */
    private String getDirectionText() {
        // Any angle is first brought into 0 to 360, so -10 reads as 350. Then 350 / 45 = 7.8
        // rounds to 8, which % 8 wraps back to 0, north.
        int index = Math.round(((direction % 360 + 360) % 360) / 45f) % 8;
        return DIRECTIONS[index];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is square, at the smaller of the two resolved sizes. 300dp is the wanted size,
        // cut down by the parent's limits.
        int size = Math.min(resolveSize(ScreenManager.dip2px(300), widthMeasureSpec),
                resolveSize(ScreenManager.dip2px(300), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // An inset of four stroke widths leaves room above the ring for the fixed mark, which is
        // three widths long.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth() * 4;
        // fixed mark: where the top of the phone points
        canvas.drawLine(cx, cy - radius - ringPaint.getStrokeWidth() * 3, cx, cy - radius, northPaint);
        canvas.save();
        // Rotating by the negative angle turns the dial against the phone: pointing east at 90
        // puts north on the left.
        canvas.rotate(-direction, cx, cy);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // Twelve marks, one every 30°. The full 360° of turning leaves the canvas as it was, so
        // the letters again start at north.
        for (int degree = 0; degree < 360; degree += 30) {
            canvas.drawLine(cx, cy - radius, cx, cy - radius + ringPaint.getStrokeWidth() * 4, ringPaint);
            canvas.rotate(30, cx, cy);
        }
        float letterY = cy - radius + textPaint.getTextSize() * 2;
        for (int i = 0; i < 4; i++) {
            // Indexes 0, 2, 4 and 6 give the four main directions at 90° steps, with north first
            // and in red.
            canvas.drawText(DIRECTIONS[i * 2], cx, letterY, i == 0 ? northPaint : textPaint);
            canvas.rotate(90, cx, cy);
        }
        // The canvas is restored before the centre text so the text stays upright.
        canvas.restore();
        canvas.drawText(getDirectionText() + " " + Math.round((direction % 360 + 360) % 360) + "°", cx,
                cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
