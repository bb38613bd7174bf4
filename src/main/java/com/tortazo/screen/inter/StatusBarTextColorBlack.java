package com.tortazo.screen.inter;

/**
 * 标记状态栏文字使用黑色
 */
public interface StatusBarTextColorBlack {
}
