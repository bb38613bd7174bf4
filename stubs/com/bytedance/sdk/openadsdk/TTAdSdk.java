// Stand-in for the GroMore/Pangle (CSJ) ad SDK: the SDK's entry point (init and the ad manager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Init answers on the main thread: success, unless {@link StandIn#failInit} is set or the config
 * has no app id. {@link #isInitSuccess()} is true from the success answer on.
 */
public final class TTAdSdk {
    private static volatile boolean initSuccess = false;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        StandIn.post(() -> {
            if (StandIn.failInit) {
                initSuccess = false;
                callback.fail(StandIn.CODE_NO_FILL, "init failed (StandIn.failInit)");
            } else if (TextUtils.isEmpty(config.appId)) {
                initSuccess = false;
                callback.fail(StandIn.CODE_NOT_INIT, "no app id");
            } else {
                initSuccess = true;
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
