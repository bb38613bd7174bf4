package com.zaldelix.trackingio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Registered by TrackingHelper.init: each ad an ad SDK shows in an activity of its own is reported
 * to TrackingIO as an ad show, under the platform the activity belongs to.
 */
public class AdUtils implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Reported on creation only, so a recreated ad activity (e.g. after rotation) is reported
        // again.
        String platform = platform(activity.getClass().getName());
        if (platform != null) {
            // The class name goes along so the exact ad activity can be told apart.
            TrackingHelper.setAdShowType1(platform, activity.getClass().getName());
        }
    }

    /**
     * The platform of an ad SDK activity by its package, or null for any other activity.
     */
    private static String platform(String name) {
        // Prefix match on the class name; the prefixes do not overlap, so their order does not
        // matter.
        if (name.startsWith("com.bytedance.sdk.openadsdk")) {
            return "csj";
        }
        if (name.startsWith("com.qq.e.ads")) {
            return "gdt";
        }
        if (name.startsWith("com.kwad.sdk")) {
            return "ks";
        }
        if (name.startsWith("com.baidu.mobads")) {
            return "baidu";
        }
        return null;
    }

    /**
     * Left empty; only creation counts as a show.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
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
    }
}
