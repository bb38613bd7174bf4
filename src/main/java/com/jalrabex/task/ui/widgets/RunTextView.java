package com.jalrabex.task.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * A money text that runs up from 0 to the amount it is given, e.g. the 5.88 of the new-user red
 * packet.
 */
public class RunTextView extends TextView {
    private ValueAnimator animator;

    public RunTextView(Context context) {
        super(context);
    }

    public RunTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RunTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows money with two decimals, counting up to it over one second.
     */
    public void setMoney(float money) {
        // Cancelling the earlier run stops it from writing its older value over the new count.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, money);
        animator.setDuration(1000);
        // Locale.CHINA keeps the decimal point as "." whatever the device locale. Every frame
        // shows two decimals, for example 2.94 halfway to 5.88.
        animator.addUpdateListener(a -> setText(String.format(Locale.CHINA, "%.2f", (float) a.getAnimatedValue())));
        animator.start();
    }
}
