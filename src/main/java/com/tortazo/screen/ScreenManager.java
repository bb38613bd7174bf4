/*
 * Converts between dp and px and reads the screen size from the system-wide display metrics, so it
 * needs no Context.
 */
package com.tortazo.screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算，使用系统的显示参数，不需要初始化
 */
public class ScreenManager {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28 px.
        return (int) (dip * metrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        // Same rounding the other way: 100 px at density 3 gives 33.33 + 0.5, which truncates to
        // 33 dip.
        return (int) (px / metrics().density + 0.5f);
    }

    /**
     * @return 状态栏的高度，没有时为0
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, hence the fallback.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getWindowWidth() {
        return metrics().widthPixels;
    }

    public static int getWindowHeight() {
        return metrics().heightPixels;
    }
}
