package com.tortazo.screen.inter;

/**
 * 用来标记禁止截屏的 Activity
 */
public interface NotScreenShot {
}
