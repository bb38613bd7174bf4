package com.zaldelix.clean.model;

import android.graphics.drawable.Drawable;

import com.tortazo.utils.RunningAppUtils;

/**
 * A running app of the CPU list: the app, its label and icon, and whether it is chosen to be
 * stopped.
 */
public class CPUInfo {
    public RunningAppUtils.RunningAppInfo runningAppInfo;
    public String appName;
    public Drawable drawable;
    /**
     * Starts unchecked, so a new list has nothing chosen to stop.
     */
    public boolean checked = false;
}
