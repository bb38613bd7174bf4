package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tortazo.databinding.widget.ShapeImageView;

/**
 * Image of a guide line; the shape (round corners) comes from its layout attributes.
 */
public class MyImageView extends ShapeImageView {
    /**
     * Adds no behaviour to ShapeImageView. Layout inflation calls the two- and three-argument
     * constructors.
     */
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
