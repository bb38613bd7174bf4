/*
 * An image view whose height is measured with the width spec, so it comes out square: with a width
 * spec of EXACTLY 200px both sides measure 200px, and the layout's height constraint is ignored.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/*
* 宽高相等宽度继承
* */
public class SquareToWidthImageView extends AppCompatImageView {
    public SquareToWidthImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public SquareToWidthImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareToWidthImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
