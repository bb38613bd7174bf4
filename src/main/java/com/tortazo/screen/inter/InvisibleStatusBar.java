package com.tortazo.screen.inter;

/**
 * 不可见状态栏
 */
public interface InvisibleStatusBar {
}
