package com.tortazo.apackage;

import android.content.Context;

/**
 * The same API as com.tortazo.utils.PackageUtil, which does the work.
 */
public class PackageUtil {

    public static CharSequence apkName(Context context) {
        // Both classes return the same value for the same context.
        return com.tortazo.utils.PackageUtil.apkName(context);
    }

    public static String versionName(Context context) {
        return com.tortazo.utils.PackageUtil.versionName(context);
    }
}
