package com.tortazo.screen.inter;

/**
 * 用于标记该 Activity 需要禁止切换成全屏
 */
public interface NotFullScreen {
}
