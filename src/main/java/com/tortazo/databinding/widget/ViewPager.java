/*
 * Adds nothing to the androidx ViewPager; it only gives layouts a pager class in this package,
 * built with either of its two constructors.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ViewPager of the binding layouts.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(@NonNull Context context) {
        super(context);
    }

    public ViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
