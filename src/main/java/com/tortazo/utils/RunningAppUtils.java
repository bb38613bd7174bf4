/*
 * Lists installed apps that are neither system apps nor in the stopped state, leaving out the
 * calling app. It also ends the background processes of a listed package through ActivityManager.
 * getRunningApp builds fresh RunningAppInfo wrappers that hold only a package name, and
 * killRunningApp passes that name on.
 */
package com.tortazo.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在运行的应用：已安装的非系统应用中没有被停止的（不含本应用）
 */
public class RunningAppUtils {

    public static class RunningAppInfo {
        private String packageName;

        RunningAppInfo(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    public static List<RunningAppInfo> getRunningApp(Context context) {
        List<RunningAppInfo> list = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // One mask tests both flags, so an app with either bit set is skipped. The calling
            // app's own package is skipped by name, so it never appears in the list.
            if ((info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_STOPPED)) != 0
                    || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            list.add(new RunningAppInfo(info.packageName));
        }
        return list;
    }

    /**
     * 结束该应用的后台进程（需要 KILL_BACKGROUND_PROCESSES 权限）
     */
    public static void killRunningApp(Context context, RunningAppInfo info) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.killBackgroundProcesses(info.getPackageName());
    }
}
