package com.tortazo.screen.inter;

/**
 * 决定底部导航栏颜色
 */
public interface NavigationBarColor {

    /**
     * 底部导航栏颜色
     */
    int navigationBarColor();

}
