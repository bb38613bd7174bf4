/*
 * Wraps an Ad under a caller-supplied id. When shown, it places two listeners between the wrapped
 * ad and the caller's listener. The wrapped ad calls a ProxyNativeAdListener or
 * ProxyIncentiveAdListener, which records its own analytics and then calls a dynamic proxy. The
 * proxy logs each callback, tracks an event named after it, and passes the original arguments on
 * to the caller's listener.
 */
package com.zaldelix.ad;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import analytics.tracking.ThinkingTracker;

class ProxyAd implements Ad {

    private static final String TAG = "ProxyAd";
    /**
     * Wrapped ad that every getter except getId delegates to; show checks it for null before using
     * it.
     */
    Ad ad;
    /**
     * Id reported by getId in place of the wrapped ad's own id, so the listener wrappers, which
     * receive this object as their ad, report it too.
     */
    String id;

    ProxyAd(Ad ad, String id) {
        this.ad = ad;
        this.id = id;
    }

    /**
     * Tracks one event named after the callback method, so onClick yields an event called onClick.
     * onSuccess first yields an extra ad_show event. The ad_show event carries this wrapper's id,
     * while the per-method event carries the wrapped ad's getId.
     */
    private void postAdShowEvent(String funName) {
        if ("onSuccess".equals(funName)) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("ad_name", ad.getType());
            properties.put("ad_id", id);
            properties.put("ad_source", ad.getSource());
            properties.put("ad_ecpm", ad.getEcpm());
            ThinkingTracker.getInstance().track("ad_show",properties,null);
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("ad_name", ad.getType());
        properties.put("ad_id", ad.getId());
        properties.put("ad_source", ad.getSource());
        properties.put("ad_ecpm", ad.getEcpm());
        ThinkingTracker.getInstance().track(funName,properties,null);
    }

    /**
     * 获取广告ecpm
     *
     * @return ecpm 每千次展示收益
     */
    @Override
    public double getEcpm() {
        return ad.getEcpm();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getType() {
        return ad.getType();
    }

    @Override
    public void show(final AdListener listener) {
        Log.e(TAG, "show fun invoke");
        // With no wrapped ad the caller still receives onError, and nothing is shown.
        if (this.ad == null) {
            Log.e(TAG, "ad is null");
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        // Native ads get a listener that also has the View-bearing onSuccess; any other ad takes
        // the incentive branch.
        if (ad instanceof Native) {
            //原生广告
            ad.show(new ProxyNativeAdListener((AdListener) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class[]{NativeAdListener.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
                    // Runs for every method called on the proxy, logging before the event is
                    // tracked.
                    Log.e(TAG, String.format("广告平台：%s，广告类型：%s,%s fun invoke", getSource(), getType(), method.getName()));
                    postAdShowEvent(method.getName());
                    // The proxy only observes the call and passes the original arguments through
                    // to the caller's listener, if there is one that has the method.
                    if (!method.getDeclaringClass().isInstance(listener)) {
                        return null;
                    }
                    return method.invoke(listener, objects);
                }
            }), ProxyAd.this));
        } else {
            //激励广告
            ad.show(new ProxyIncentiveAdListener((AdListener) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class[]{IncentiveAdListener.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
                    // This branch tracks before logging, the reverse of the native branch; both
                    // run before the caller's listener sees the call.
                    postAdShowEvent(method.getName());
                    Log.e(TAG, String.format("广告平台：%s，广告类型：%s,%s fun invoke", getSource(), getType(), method.getName()));
                    // A null listener, or one that does not implement the interface declaring this
                    // method, turns the call into a no-op returning null.
                    if (!method.getDeclaringClass().isInstance(listener)) {
                        return null;
                    }
                    return method.invoke(listener, objects);
                }
            }), ProxyAd.this));
        }
    }
}
