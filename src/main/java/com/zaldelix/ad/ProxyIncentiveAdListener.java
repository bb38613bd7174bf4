/*
 * Sits between an incentive ad and the next listener. On click, close and error it forwards first
 * and then tracks an analytics event. Success stamps the show time that close later turns into
 * watched seconds. Incentive and skip are forwarded only when the next listener handles them and
 * are not tracked.
 */
package com.zaldelix.ad;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import analytics.tracking.ThinkingTracker;

class ProxyIncentiveAdListener implements IncentiveAdListener {
    /**
     * Ad whose type, id, source and ecpm fill every tracked event; ProxyAd passes itself here.
     */
    Ad ad;
    AdListener adListener;
    /**
     * Uptime in milliseconds at the last onSuccess; it stays 0 until then.
     */
    long showTime;

    ProxyIncentiveAdListener(AdListener adListener, Ad ad) {
        this.ad = ad;
        this.adListener = adListener;
    }

    /**
     * 广告点击时调用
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
     * 广告关闭时调用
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

        // Whole seconds since onSuccess, truncated by long division, so 12500 ms gives 12. Without
        // an earlier onSuccess, showTime is 0 and this measures uptime instead.
        properties.put("watch_time", (SystemClock.uptimeMillis() - showTime) / 1000);
        ThinkingTracker.getInstance().track("ad_show", properties, null);
    }

    /**
     * 广告展示失败时调用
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
        // Fixed step and reason, because onError carries no cause to report.
        properties.put("fail_step", "展示失败");
        properties.put("fail_reason", "加载广告素材失败");
        ThinkingTracker.getInstance().track("ad_fail", properties, null);
    }

    @Override
    public void onIncentive() {
        AdListener adListener = this.adListener;
        // The cast needs this check because the constructor accepts any AdListener.
        if (adListener != null && adListener instanceof IncentiveAdListener) {
            ((IncentiveAdListener) adListener).onIncentive();
        }
    }

    @Override
    public void onSkipped() {
        AdListener adListener = this.adListener;
        if (adListener != null && adListener instanceof IncentiveAdListener) {
            ((IncentiveAdListener) adListener).onSkipped();
        }
    }

    /**
     * 展示成功时调用
     */
    @Override
    public void onSuccess() {
        // Stamped before forwarding, so the time is set even if the listener throws.
        showTime = SystemClock.uptimeMillis();

        if (adListener != null) {
            adListener.onSuccess();
        }
    }
}
