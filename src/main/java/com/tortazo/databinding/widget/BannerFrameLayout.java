/*
 * FrameLayout whose translationX is given as a fraction of the screen width rather than in pixels;
 * everything else behaves as a plain FrameLayout.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerFrameLayout extends FrameLayout {
    /**
     * Example: 0.5 on a 1080-pixel-wide screen moves the view 540px. getTranslationX still returns
     * pixels, so passing its value back in here multiplies it again.
     */
    @Override
    public void setTranslationX(float translationX) {
        translationX = translationX * getResources().getDisplayMetrics().widthPixels;
        super.setTranslationX(translationX);
    }


    public BannerFrameLayout(@NonNull Context context) {
        super(context);
    }

    public BannerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
