/*
 * Sets up the process: it loads preferences, tracks the foreground activity, and reopens an
 * activity with a "showAd" extra when the user returns after at least 15 seconds away. When the
 * privacy policy no longer needs showing, it also stores a device id and the organic flag.
 * initSdks starts crash reporting, the API service, the ad loader and the X5 web kernel once per
 * process. shouldShowAd combines the attribution type with the ad switch.
 */
package com.zaldelix.clean;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.ad.IAdLoad;
import com.zaldelix.clean.api.ApiService;
import com.zaldelix.trackingio.AttributionConfig;
import com.tortazo.databinding.DataBindingApplication;
import com.tortazo.life.AppLife;
import com.tortazo.life.AppLifeListener;
import com.tortazo.log.AndroidLog;
import com.tortazo.log.Logger;
import com.tortazo.utils.IntentUtil;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

public class Application extends DataBindingApplication {

    /**
     * Returns false for organic attribution; otherwise returns true unless AdSwitch reports ads as
     * blocked.
     */
    public static boolean shouldShowAd() {
        // Organic（自然量）用户不展示任何广告
        if ("organic".equals(AttributionConfig.getInstance().getAttributionType())) {
            return false;
        }
        return !AdSwitch.isAdBlocked();
    }

    private static final String TAG = "Application";
    /**
     * adLoader and api stay null until initSdks has run.
     */
    public IAdLoad adLoader;
    public ApiService api;

    static {
        // Runs when the class loads, before onCreate, so Logger calls made anywhere after that
        // have an Android output.
        Logger.addLog(new AndroidLog());
    }

    /**
     * 记录上一次触发 onAppPause 的时间（毫秒）。
     * 初始为 -1 表示从未进入后台过，避免首次启动时误判。
     */
    private long lastPauseTime = -1;

    /**
     * 超过此时长（毫秒）才认为是"出去过又回来"，需要弹出广告。
     */
    private static final long AD_RETURN_THRESHOLD_MS = 15 * 1000;

    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // Loaded first, because the privacy, guide and device-id checks below read AppPrefs.
        AppPrefs.getInstance().load(this);

        // 记录当前处于前台的 Activity
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Also set on create, so a reference exists even before the first resume.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Cleared only when the tracked activity itself is destroyed; destroying some
                // other activity keeps the current reference.
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }
        });

        // 定义一个监听器来监听应用程序回到前台
        AppLife.getLife().registerAppLifeListener(new AppLifeListener() {
            @Override
            public void onAppPause() {
                Logger.e(TAG, "{0}", "onAppPause");
                // 记录触发 onAppPause 的时间，与 onAppResume 配合判断"出去过又回来"
                lastPauseTime = SystemClock.uptimeMillis();
            }

            @Override
            public void onAppResume() {
                Logger.e(TAG, "{0}", "onAppResume");

                // 若从未进入过后台（lastPauseTime 仍为 -1），说明是应用首次前台启动，直接跳过
                if (lastPauseTime < 0) {
                    return;
                }

                // 仍需展示隐私政策时跳过
                if (AppPrefs.getInstance().isShowPrivacyPolicy()) {
                    return;
                }
                if (ObjectUtil.isEmpty(currentActivity)) {
                    return;
                }

                if (AppPrefs.getInstance().isShowGuide()) {
                    return;
                }

                long awayDuration = SystemClock.uptimeMillis() - lastPauseTime;


                // Example: a pause at 100000 ms and a resume at 112000 ms gives 12000, which is
                // below 15000, so no ad. A resume at 120000 ms gives 20000, so the ad path
                // continues.
                if (awayDuration < AD_RETURN_THRESHOLD_MS) {
                    // 离开时间不足阈值，视为短暂中断，不弹广告
                    return;
                }

                // Without an intent from IntentUtil.run for this package, nothing is started.
                Intent intent = IntentUtil.run(getApplicationContext(), getPackageName());
                if (ObjectUtil.isEmpty(intent)) {
                    return;
                }
                ComponentName component = intent.getComponent();
                if (!ObjectUtil.isEmpty(component)) {
                    String clsName = component.getClassName();
                    Logger.e(TAG, "onAppResume:{0},{1}", clsName, currentActivity.getClass().getName());
                    // If the foreground activity is already the intent's target class, a second
                    // copy is not stacked on top.
                    if (currentActivity.getClass().getName().equals(clsName)) {
                        //同样的Activity,不用开启
                        return;
                    } else {
                        try {
                            // Starts a new explicit intent for the component's class. If that
                            // class cannot be loaded, control falls through to start the original
                            // intent.
                            Intent target = new Intent(getApplicationContext(), Class.forName(component.getClassName()));
                            target.putExtra("showAd", true);
                            currentActivity.startActivity(target);
                            return;
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached when the intent has no component or the class lookup failed.
                Logger.e(TAG, "onAppResume:{0}", "startActivity");
                intent.putExtra("showAd", true);
                currentActivity.startActivity(intent);
            }
        });
        // 无需展示隐私政策时，记录设备标识与自然量标记
        if (!AppPrefs.getInstance().isShowPrivacyPolicy()) {
            {
                if (!ObjectUtil.isEmpty(AppPrefs.getInstance().getOaid())) {
                    AdSwitch.saveDeviceId(AppPrefs.getInstance().getOaid());
                } else {
                    AdSwitch.saveDeviceId(PhoneUtil.getAndroidID(this));
                }
            }
            // organic 用户明确标记
            AdSwitch.setOrganic("organic".equals(AttributionConfig.getInstance().getAttributionType()));
        }
    }

    private boolean sdkInitialized = false;

    public void initSdks() {
        // Runs on every call because it sits before the guard; everything after the guard runs
        // only on the first call.
        com.zaldelix.battery.BatteryMonitor.init(this);
        // 防止多次调用
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;

        CrashReport.initCrashReport(getApplicationContext(), BuildConfig.buglyAppId, false);
        api = new ApiService.ServiceFactory().createService(this);
        adLoader = new IAdLoad.Builder()
                .setContent(this)
                .setAppId(BuildConfig.adAppId)
                .setAppName(PackageUtil.apkName(this).toString())
                .build();

        // x5内核初始化接口
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {

            }
        });
        // Allows the X5 kernel to download on any network, then passes two loader options to
        // initTbsSettings.
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("use_speedy_classloader", true);
        hashMap.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(hashMap);
    }

}
