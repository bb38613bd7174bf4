package com.tortazo.screen.inter;

/**
 * 标记哪个Activity和Fragment是不受字体大小影响的
 */
public interface NotFontScale {

}
