package com.tortazo.screen.inter;

/**
 * 决定状态栏颜色
 */
public interface StatusBarColor {

    /**
     * 决定最顶部状态栏的颜色
     */
    int statusBarColor();


}
