/*
 * Does for native ads what the incentive wrapper does. It forwards each callback to the next
 * listener and tracks click, close with watched seconds, and error events. Both onSuccess
 * overloads restart the show timer. The View-bearing overload forwards only to a listener that is
 * a NativeAdListener.
 */
package com.zaldelix.ad;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import analytics.tracking.ThinkingTracker;

class ProxyNativeAdListener implements NativeAdListener {
    Ad ad;
    AdListener adListener;
    /**
     * Uptime in milliseconds from the latest onSuccess of either form; 0 before any.
     */
    long showTime;

    ProxyNativeAdListener(AdListener adListener, Ad ad) {
        this.ad = ad;
        this.adListener = adListener;
    }

    /**
     * 点击时调用
     */
    @Override
    public void onClick() {
        if (adListener != null) {
            adListener.onClick();
        }

        Map<String, Object> properties = new HashMap<>();
        properties.put("ad_type", ad.getType());
        properties.put("ad_id_third", ad.getId());
        properties.put("ad_source", ad.getSource());
        ThinkingTracker.getInstance().track("ad_click", properties, null);
    }

    /**
     * 关闭时调用
     */
    @Override
    public void onClose() {
        if (adListener != null) {
            adListener.onClose();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("ad_type", ad.getType());
        properties.put("ad_id_third", ad.getId());
        properties.put("ad_source", ad.getSource());
        properties.put("ad_ecpm", ad.getEcpm());

        // Seconds rounded down: showing at 5000 ms and closing at 9999 ms gives 4.
        properties.put("watch_time", (SystemClock.uptimeMillis() - showTime) / 1000);
        ThinkingTracker.getInstance().track("ad_show", properties, null);
    }

    /**
     * 展示失败时调用
     */
    @Override
    public void onError() {
        if (adListener != null) {
            adListener.onError();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("ad_type", ad.getType());
        properties.put("ad_id_third", ad.getId());
        properties.put("ad_source", ad.getSource());
        properties.put("fail_step", "展示失败");
        properties.put("fail_reason", "加载广告素材失败");
        // Same fixed step and reason as the incentive listener, since onError takes no arguments.
        ThinkingTracker.getInstance().track("ad_fail", properties, null);
    }

    /**
     * 展示成功时调用
     */
    @Override
    public void onSuccess() {
        showTime = SystemClock.uptimeMillis();

        if (adListener != null) {
            adListener.onSuccess();
        }
    }

    /**
     * 展示成功时调用，带广告视图
     */
    @Override
    public void onSuccess(View view) {
        // Restamped even if the plain onSuccess already ran, so watch_time counts from the later
        // call.
        showTime = SystemClock.uptimeMillis();
        AdListener adListener = this.adListener;
        // Other listeners get no callback for this overload.
        if (adListener != null && adListener instanceof NativeAdListener) {
            ((NativeAdListener) adListener).onSuccess(view);
        }
    }
}
