/*
 * A TextView that sets one shared Typeface, loaded from assets/fonts when the first instance is
 * built and then kept in a static field, so the font file is read once per process and reused by
 * every later instance.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for numbers, in the D-DIN font of assets/fonts (the font WaveView draws its figures
 * in).
 */
public class FontTextView extends AppCompatTextView {
    private static Typeface typeface;

    public FontTextView(Context context) {
        super(context);
        init();
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Only the first instance pays the asset load, and all others reuse the same Typeface
        // object.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DINExp.ttf");
        }
        setTypeface(typeface);
    }
}
