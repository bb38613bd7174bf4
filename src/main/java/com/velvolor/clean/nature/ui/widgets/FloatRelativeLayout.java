/*
 * Relative layout that animates its own visibility changes: becoming VISIBLE plays the float-in
 * animation and becoming GONE plays the float-out one, while INVISIBLE plays none.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wangyou.clear.R;

public class FloatRelativeLayout extends RelativeLayout {

    public FloatRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public FloatRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The animation starts after the state has changed and replays on every call, even when
        // the view was already in that state.
        if (visibility == View.VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_in));
        } else if (visibility == View.GONE) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_out));
        }
    }
}
