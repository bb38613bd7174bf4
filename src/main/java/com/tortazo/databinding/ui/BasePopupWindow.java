/*
 * Popup window that inflates a layout through DataBinding, wraps its root in a centered
 * FrameLayout and dismisses itself when that root is tapped. Subclasses supply layout, size,
 * elevation and animation by overriding the hook methods. The constructor calls those hooks, so
 * overrides must not rely on the subclass's own instance fields.
 */
package com.tortazo.databinding.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class BasePopupWindow extends PopupWindow implements IUi {
    private DataBinding dataBinding;

    public int animationStyle() {
        return 0;
    }

    protected int height() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int layout() {
        return 0;
    }

    protected int width() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupWindow(Context context) {
        super(context);
        dataBinding = new DataBinding(layout(), context);
        View contentView = dataBinding.getRoot();
        contentView.setOnClickListener(v -> dismiss());
        int w = width();
        int h = height();
        FrameLayout parent = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.gravity = Gravity.CENTER;
        int evt = elevation();
        contentView.setElevation(evt);
        parent.addView(contentView, layoutParams);
        setContentView(parent);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Only explicit pixel sizes grow by the elevation so the shadow fits: a width of 300 with
        // elevation 14 gives 314. MATCH_PARENT and WRAP_CONTENT are negative and pass through
        // unchanged.
        setWidth(w >= 0 ? w + evt : w);
        setHeight(h >= 0 ? h + evt : h);
        setAnimationStyle(animationStyle());
    }

    @Override
    public IUi bindModel(int id, @Nullable Object model) {
        dataBinding.bindModel(id, model);
        return this;
    }

    protected int elevation() {
        return BasePopupWindow.dip2px(5.f);
    }

    @Override
    public View getRoot() {
        return dataBinding.getRoot();
    }

    /**
     * Multiplies and rounds up to a whole pixel, so 2.75 times 5 gives 13.75 and returns 14.
     */
    public static int scale(float f, float scale) {
        return BigDecimal.valueOf(f * scale)
                .setScale(0, BigDecimal.ROUND_CEILING).intValue();
    }

    public static int dip2px(float f) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return scale(scale, f);
    }
}
