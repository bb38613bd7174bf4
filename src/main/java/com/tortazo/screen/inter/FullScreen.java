package com.tortazo.screen.inter;

/**
 * 用于标记该 Activity 需要进行全屏
 */
public interface FullScreen {
}
