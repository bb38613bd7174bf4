/*
 * Shared rounding transforms, each built once at class load from two dip sizes; they differ only
 * in the second value, 6 versus 10.
 */
package com.zaldelix.clean.utils;

import com.tortazo.image.transform.ITransform;
import com.tortazo.image.transform.RoundTransform;
import com.tortazo.screen.ScreenManager;

public class RoundTransforms {
    public static ITransform smallRound=new RoundTransform(ScreenManager.dip2px(6),ScreenManager.dip2px(6));
    public static ITransform largeRound=new RoundTransform(ScreenManager.dip2px(6),ScreenManager.dip2px(10));
}
