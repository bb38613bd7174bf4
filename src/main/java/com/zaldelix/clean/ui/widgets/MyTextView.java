/*
 * An AppCompatTextView that only passes its three constructors through, adding no behaviour of its
 * own.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain TextView of the cleaner screens.
 */
public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation uses, and it passes the XML attributes on
     * unchanged.
     */
    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
