/*
 * Tracks charging state, battery level and temperature in static fields and pushes them to every
 * live Activity that implements BatteryListener. init() stores the Application, reads an initial
 * snapshot from a dumpsys-style command on a PoolManager task, registers a broadcast receiver for
 * live changes, and uses lifecycle callbacks to add and remove listener activities. Broadcasts
 * update the cached fields and dispatch right away. The dump path updates the fields quietly and
 * then notifies once on the UI thread. Each resume replays the cached values, so a screen shown
 * later still gets the last known state.
 */
package com.zaldelix.battery;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 电池电量监听类.
 * <p>
 * 监听项包括:
 * 1.当前是否正在充电
 * 2.当前的电量
 * 3.当前电池的温度
 * <p>
 * 自定义的Activity需要显示电池信息时请实现{@link BatteryListener}接口，
 */
public class BatteryMonitor {
    private static Application application;
    /**
     * Keyed by Activity, so each listener activity is held once, from creation until destruction;
     * the concurrent map lets dispatch loops iterate while lifecycle callbacks add or remove
     * entries.
     */
    private static ConcurrentHashMap<Activity, BatteryListener> listeners = new ConcurrentHashMap<>();
    /**
     * These cached values are written by broadcasts and the dump, and read back when listeners are
     * notified on resume.
     */
    private static boolean charging;
    private static int batteryLevel;
    private static int temperature;

    /**
     * 通知当前所有接收电量信息的Activity电量和充电状态已发生改变
     */
    private static void notifyAllListeners() {
        // Listeners always receive the values in this order: charging, then level, then
        // temperature.
        dispatchCharging(charging);
        dispatchLevel(batteryLevel);
        dispatchTemperature(temperature);
    }

    /**
     * 将电池所有信息解析到Map
     */
    public static Map<String, String> readBatteryDump() {
        Map<String, String> results = new HashMap<>();
        BufferedReader br = null;

        try {
            Process p = Runtime.getRuntime().exec("adb shell dumpsys battery");
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                // The line is split on every colon and only the first two pieces are kept, so
                // "level: 85" becomes key "level" and value "85", and a later line with the same
                // key overwrites an earlier one.
                String[] kvs = line.split(":");
                if (kvs.length < 2) {
                    continue;
                }
                String k = kvs[0].trim().toLowerCase();
                String v = kvs[1].trim();
                results.put(k.toLowerCase(), v);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return results;

    }

    /**
     * 处理电池广播
     */
    private static void handleBatteryIntent(Intent intent) {
        if (ObjectUtil.isEmpty(intent)) {
            return;
        }

        // The default of 1 matches neither case, so a missing status leaves the charging flag as
        // it was.
        int status = intent.getIntExtra("status", 1);
        switch (status) {
            case 2:
                dispatchCharging(true);
                break;
            case 3:
                dispatchCharging(false);
                break;
        }

        int rawLevel = intent.getIntExtra("level", 0);
        int scal = intent.getIntExtra("scale", 100);
        if (scal > 0) {
            // The level is scaled to percent, so a level of 45 with a scale of 50 gives 90; a
            // scale of zero or below skips the update and keeps the old level.
            batteryLevel = rawLevel * 100 / scal;
            dispatchLevel(batteryLevel);
        }

        //获取当前电池的温度
        temperature = intent.getIntExtra("temperature", 0) / 10;
        // The temperature extra is divided by ten with integer division, so 315 is stored and sent
        // as 31; a missing extra yields and dispatches 0.
        dispatchTemperature(temperature);
    }

    /**
     * 通知所有Activity当前电量值，在主线程执行
     *
     * @param level 电量 0~100
     */
    private static void dispatchLevel(int level) {
        // Unlike dispatchCharging, this does not store the value, so callers assign batteryLevel
        // first.
        if (ObjectUtil.isEmpty(listeners)) {
            return;
        }
        for (BatteryListener listener : listeners.values()) {
            if (ObjectUtil.isEmpty(listener)){
                continue;
            }
            listener.onLevelChanged(level);
        }
    }

    /**
     * 通知所有Activity当前电池温度，在主线程执行
     *
     * @param temperature 温度
     */
    private static void dispatchTemperature(int temperature) {
        if (ObjectUtil.isEmpty(listeners)) {
            return;
        }
        for (BatteryListener listener : listeners.values()) {
            if (ObjectUtil.isEmpty(listener)){
                continue;
            }
            listener.onTemperatureChanged(temperature);
        }
    }

    /**
     * 查询当前是否正在充电
     */
    private static boolean queryCharging() {
        BatteryManager batteryManager = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);
        boolean charging = batteryManager.isCharging();
        return charging;
    }

    /**
     * 通过dumpsys取得电池电量、电池状态等信息
     */
    private static void loadBatteryState() {
        // An empty map, for example when the command failed, leaves all cached values unchanged
        // and notifies no one.
        Map<String, String> dumpResults = readBatteryDump();
        if (ObjectUtil.isEmpty(dumpResults)) {
            return;
        }

        if (dumpResults.containsKey("status")) {
            // Charging is set only when the status text is exactly "2"; any other status clears
            // it.
            charging = "2".equals(dumpResults.get("status"));
        }

        if (dumpResults.containsKey("level")) {
            String rawLevelStr = dumpResults.get("level");
            // A missing scale falls back to 100, so the raw level is used as a percent directly.
            String scalStr = dumpResults.containsKey("scale") ? dumpResults.get("scale") : "100";

            try {
                int rawLevel = Integer.valueOf(rawLevelStr);
                int scal = Integer.valueOf(scalStr);
                if (scal > 0) {
                    batteryLevel = rawLevel * 100 / scal;
                }
            } catch (Exception ex) {
                // A non-numeric level or scale is logged and the previous batteryLevel is kept.
                ex.printStackTrace();
            }

        }

        //获取当前电池的温度
        if (dumpResults.containsKey("temperature")) {
            try {
                temperature = Integer.valueOf(dumpResults.get("temperature"));
                // Stored in tenths and then divided, so "315" becomes 31.
                temperature = temperature / 10;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The fields were updated on the background task; listeners are notified once, on the UI
        // thread.
        PoolManager.runUiThread(() -> notifyAllListeners());
    }

    /**
     * 初始化电池监听
     */
    public static void init(Application application) {
        // init must run before any dispatch that needs the Application.
        BatteryMonitor.application = application;

        // 监听电池广播
        BroadcastReceiver powerBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Plug and charging actions set the flag directly; anything else passing the
                // filter is a battery-changed broadcast carrying status, level and temperature
                // extras.
                if (Intent.ACTION_POWER_CONNECTED.equals(action) || "android.os.action.CHARGING".equals(action)) {//充电中
                    dispatchCharging(true);
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action) || "android.os.action.DISCHARGING".equals(action)) {//放电中
                    dispatchCharging(false);
                } else {
                    handleBatteryIntent(intent);
                }
            }
        };

        // The initial snapshot is loaded off the caller's thread, while the receiver supplies live
        // updates.
        PoolManager.io(() -> loadBatteryState());

        IntentFilter pIntentFilter = new IntentFilter();
        pIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        pIntentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        pIntentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        pIntentFilter.addAction("android.os.action.CHARGING");
        pIntentFilter.addAction("android.os.action.DISCHARGING");
        // Battery-changed is a sticky broadcast, so registering usually delivers its latest value
        // at once.
        application.registerReceiver(powerBroadcastReceiver, pIntentFilter);


        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                if (activity instanceof BatteryListener) {
                    // Only activities that implement BatteryListener are registered, and nothing
                    // is sent to them until the next resume or change.
                    listeners.put(activity, (BatteryListener) activity);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removing the entry on destroy keeps the map from holding finished activities.
                listeners.remove(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // This replays the cached values to every registered listener, not only the
                // activity being resumed.
                dispatchCharging(charging);
                dispatchLevel(batteryLevel);
                dispatchTemperature(temperature);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }
        });

    }

    /**
     * 通知是否正在充电
     *
     * @param isCharging true正在充电，false为未充电
     */
    private static void dispatchCharging(boolean isCharging) {
        // The state is stored before the empty check, so it is kept even when there are no
        // listeners yet.
        charging = isCharging;
        if (ObjectUtil.isEmpty(listeners)) {
            return;
        }
        for (BatteryListener listener : listeners.values()) {
            if (ObjectUtil.isEmpty(listener)){
                continue;
            }
            listener.onChargingChanged(isCharging);
        }
    }
}
