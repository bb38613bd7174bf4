/*
 * Routes ViewPager2 page transforms by position. Pages beyond -1 or 1 get alpha 0, a position of 0
 * or less calls above, and a positive one calls below; -1 calls above, while 1.01 hides.
 */
package com.tortazo.databinding.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbsPageTransformer2 implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(@NonNull View page, float position) {
        if (position < - 1 || position > 1) {
            page.setAlpha(0);
        } else {
            if (position <= 0) {
                above(page, position);
            } else {
                below(page, position);
            }
        }
    }

    /**
     * Pages scrolled back into range keep alpha 0 unless these implementations set it again.
     */
    public abstract void above(View page, float position);
    public abstract void below(View page, float position);

}
