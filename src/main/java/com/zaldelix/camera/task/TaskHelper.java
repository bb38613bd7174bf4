package com.zaldelix.camera.task;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldelix.camera.task.api.ConfigApi;
import com.zaldelix.taskad.pangle.PangleCodeIds;
import com.zaldelix.trackingio.AttributionConfig;
import com.jalrabex.task.Manager;
import com.jalrabex.task.TaskListener;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.utils.CryptoUtils;
import com.tortazo.listener.LoginListener;
import com.tortazo.login.ILogin;
import com.tortazo.model.User;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.WeiXinUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.zaldelix.camera.task.api.ApiModel.ConfigRequest;
import com.zaldelix.camera.task.api.ApiModel.ConfigResponse;
import com.zaldelix.camera.task.api.ApiModel.FlagRequest;
import app.settings.AdSwitch;
import app.settings.AppPrefs;
import analytics.tracking.ThinkingTracker;

public class TaskHelper {
    /*
     为 true 时不返回任何任务页面；
     配置中当前版本号对应的值为 "1" 时置为 false
     */
    private static boolean tasksHidden = true;
    /**
     * 为 true 时返回福利页，否则返回主页和红包页
     **/
    private static boolean showWelfare = false;

    /**
     * 自然量安装时为 true，此时不返回任何任务页面
     **/
    private static boolean isOrganic = false;

    private static Application mApplication;
    private static boolean isInit = false;
    public static final String appId = CryptoUtils.decryptBase64(""), fs = CryptoUtils.decryptBase64("");

    public static Intent getMainActivityIntent() {
        if (isOrganic) {
            return null;
        }
        if (tasksHidden) {
            return null;
        }
        if (showWelfare) {
            return null;
        } else {
            return Manager.getInstance().getMainActivity();
        }
    }

    public static Fragment getMainFragment() {
        if (isOrganic) {
            return null;
        }
        if (tasksHidden) {
            return null;
        }
        if (showWelfare) {
            return null;
        } else {
            return Manager.getInstance().getMain();
        }
    }

    public static Fragment getRedPacketFragment() {
        if (isOrganic) {
            return null;
        }
        if (tasksHidden) {
            return null;
        }
        if (showWelfare) {
            return null;
        } else {
            return Manager.getInstance().getRedPacketGroup();
        }
    }

    public static Fragment getWelfareFragment() {
        if (isOrganic) {
            return null;
        }
        if (tasksHidden) {
            return null;
        }
        if (!showWelfare) {
            return null;
        } else {
            return Manager.getInstance().getWelfareGroup();
        }
    }

    public static Intent getWelfareActivityIntent() {
        if (isOrganic) {
            return null;
        }
        if (tasksHidden) {
            return null;
        }
        if (!showWelfare) {
            return null;
        } else {
            return Manager.getInstance().getWelfareGroupActivity();
        }
    }

    public static Intent getRedPacketActivityIntent() {
        if (isOrganic) {
            return null;
        }
        if (tasksHidden) {
            return null;
        }
        if (showWelfare) {
            return null;
        } else {
            return Manager.getInstance().getRedPacketGroupActivity();
        }
    }

    public static boolean isWelfareHidden() {
        if (isOrganic) {
            return false;
        }
        if (tasksHidden) {
            return false;
        }
        return !showWelfare;
    }

    /**
     * 请求基础配置，按当前版本号读取开关，值为 "1" 时清除 tasksHidden
     */
    public static void getBaseData() {
        try {
            // 请求参数对象
            ConfigRequest configRequest = new ConfigRequest();
            ConfigResponse responseBase = ConfigApi.instance.queryConfig(configRequest).execute().body();
            if (responseBase != null && !TextUtils.isEmpty(responseBase.data)) {
                JSONObject body = new JSONObject(responseBase.data);
                String identify = "";
                if (mApplication != null) {
                    identify = identify + PackageUtil.versionName(mApplication);
                }
                tasksHidden = !"1".equals(body.optString(identify));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getSign() {
        try {
            FlagRequest configRequest = new FlagRequest();
            showWelfare = !"0".equals((String) ConfigApi.instance.queryUserSign(configRequest).execute().body());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Activity currentActivity;

    private static void initOnMainThread(Context context) {
        init2(context);
    }

    public static void init2(Context context) {
        if ("organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType())) {
            isOrganic = true;
            return;
        }
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> {
                initOnMainThread(context);
            });
            return;
        }
        if (isInit) {
            return;
        }
        isInit = true;
        mApplication = (Application) context.getApplicationContext();

        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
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
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }
        });
        Manager.setRoute(AppConfig2.routeUrl);
        Manager.getInstance().registerStatistics((s, map) -> reportEvent(s, map));
        WeiXinUtil.init(context, "");
        Manager.getInstance().init(
                context,
                new PangleCodeIds() {
                    @Override
                    public String getFeedCodeId(int type) {
                        if (AppPrefs.getInstance().isFirstDay()) {
                            return "";
                        }
                        return "";
                    }

                    @Override
                    public String getRewardCodeId(int type) {
                        if (AppPrefs.getInstance().isFirstDay()) {
                            return "";
                        }
                        return "";
                    }

                    @Override
                    public String getFullScreenCodeId(int type) {
                        return super.getFullScreenCodeId(type);
                    }

                },
                AdSwitch.getAdProvider(),
                new TaskListener() {
                    @Override
                    public Dialog loadDialog(Activity activity) {
                        return TaskListener.super.loadDialog(activity);
                    }

                    @Override
                    public void loginIn(int type, com.jalrabex.task.LoginListener callback) {
                        if (currentActivity == null) {
                            return;
                        }
                        new ILogin.Builder().setActivity(currentActivity)
                                .setType(16)
                                .setListener(new LoginListener() {
                                    @Override
                                    public void onLoginSucceed(User wxUser) {
                                        Login login = new Login();
                                        login.code = wxUser.code;
                                        callback.onLoginSuccess(login);
                                    }

                                    @Override
                                    public void onLoginFailure() {
                                        callback.onLoginError("");
                                    }
                                })
                                .build()
                                .login();
                    }
                },
                AdSwitch.getAdOptions(),
                AppConfig2.channelCode
        );
    }

    private static void reportEvent(String s, Map map) {
        Map<String, Object> map1 = new HashMap<>();
        if (!ObjectUtil.isEmpty(map)) {
            Set keys = map.keySet();
            for (Object key : keys) {
                map1.put((String) key, map.get(key));
            }
        }
        ThinkingTracker.getInstance().track(s, map1, null);
    }

    /**
     * Whether the home screen shows its tip to the task centre: only when the task centre can be
     * opened (getMainActivityIntent gives an intent).
     */
    public static boolean isTipEnabled() {
        return getMainActivityIntent() != null;
    }

    public static boolean isWelfareEnabled() {
        return showWelfare;
    }


    public static void runOnIoThread(Runnable runnable) {
        Manager.getInstance().runIo(runnable);
    }

    public static boolean areTasksHidden() {
        return tasksHidden;
    }
}
