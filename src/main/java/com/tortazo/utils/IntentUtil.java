/*
 * Builds the launch intent for an installed app, found by package name, for the caller to start.
 */
package com.tortazo.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    /**
     * @return 启动该应用的Intent，没有启动页时为null
     */
    public static Intent run(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
