package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in medium weight: the stroke is thickened a little instead of a bold face.
 */
public class MediumTextView extends AppCompatTextView {
    public MediumTextView(Context context) {
        super(context);
        init();
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // FILL_AND_STROKE with a 0.8 pixel stroke widens each glyph a little. The width is in
        // pixels, so it looks thinner on denser screens.
        getPaint().setStrokeWidth(0.8f);
        getPaint().setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
    }
}
