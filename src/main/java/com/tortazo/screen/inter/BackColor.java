package com.tortazo.screen.inter;

/**
 * 决定背景颜色
 */
public interface BackColor {

    /**
     * @return 背景颜色
     */
    int backColor();
}
