package com.tortazo.screen.adaptation;

/**
 * 用于标识哪个Activity不需要进行适配
 */
public interface CancelAdapt {
}
