/*
 * Reads facts about packages from PackageManager: this app's label and version name, the
 * PackageInfo of any installed package, and an app's icon.
 */
package com.tortazo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class PackageUtil {

    /**
     * @return 应用名称
     */
    public static CharSequence apkName(Context context) {
        // loadLabel falls back to the package name when the app has no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /**
     * @return 版本名称，读取不到时为空字符串
     */
    public static String versionName(Context context) {
        PackageInfo info = packageName2PackageInfo(context, context.getPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * @return 已安装的包信息，未安装时为null
     */
    public static PackageInfo packageName2PackageInfo(Context context, String packageName) {
        try {
            // Flag 0 requests no optional sections; a package that is not installed throws
            // NameNotFoundException, which becomes null here.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Drawable getAppIco(PackageManager packageManager, PackageInfo info) {
        // Needs a PackageInfo whose applicationInfo is set.
        return info.applicationInfo.loadIcon(packageManager);
    }
}
