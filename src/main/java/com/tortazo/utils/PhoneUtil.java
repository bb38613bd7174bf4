/*
 * Reads device identifiers and the OS version. getDeviceID tries the IMEI first and falls back to
 * the Android ID. getIMEI reads the IMEI only below Android 10 and only with READ_PHONE_STATE
 * granted. Both readers return an empty string instead of null.
 */
package com.tortazo.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class PhoneUtil {

    /**
     * @return Android ID，读取不到时为空字符串
     */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 只有Android 10以下且授予了READ_PHONE_STATE才能读到IMEI，否则为空字符串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // Both checks come before TelephonyManager is touched: from Android 10 on, the call is
        // refused even with the permission, and without the permission it throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // Any throw from the telephony service, such as a SecurityException, also yields an empty
        // string.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * @return 设备标识：有IMEI时为IMEI，否则为Android ID
     */
    public static String getDeviceID(Context context) {
        String imei = getIMEI(context);
        // An empty IMEI means it could not be read, so the Android ID is used instead; that ID can
        // also be empty.
        return imei.isEmpty() ? getAndroidID(context) : imei;
    }

    /**
     * @return 系统版本，例如 "14"
     */
    public static String getSysVersion() {
        // RELEASE is the user-visible version string, not the API level.
        return Build.VERSION.RELEASE;
    }
}
