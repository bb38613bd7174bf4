/*
 * Turns a bitmap into a same-sized copy with rounded corners, by filling a rounded rectangle with
 * a shader of the source.
 */
package com.tortazo.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * 圆角：rx and ry are the corner radii in px.
 */
public class RoundTransform implements ITransform {
    private final int rx;
    private final int ry;

    public RoundTransform(int rx, int ry) {
        this.rx = rx;
        this.ry = ry;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle stay
        // transparent.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle covers the whole bitmap, so only the corners are cut; rx and ry of 0 give
        // a square-cornered copy.
        new Canvas(result).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), rx, ry, paint);
        return result;
    }
}
