package com.tortazo.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortazo.listener.PayListener;

import java.lang.ref.WeakReference;

/**
 * 微信SDK入口：init注册应用并保存IWXAPI，登录和支付都使用它
 */
public class WeiXinUtil {

    /**
     * 当前微信支付的回调，支付结果返回时使用
     */
    public static WeakReference<PayListener> listenerWeakReference;

    /**
     * Null until init runs; every later init replaces it.
     */
    private static IWXAPI api;

    /**
     * WeChat's answer to a login where WeChat can't be reached (not installed, as on a test host):
     * the auth code it would give, or null for not signed in. Only a test's own call sets it.
     */
    public static String loginCode;

    public static IWXAPI init(Context context, String appId) {
        // The application context keeps the stored api from holding on to an activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        // Registration follows creation, so anything read through getApi is already registered.
        api.registerApp(appId);
        return api;
    }

    /**
     * @return 最近一次init得到的IWXAPI，未init时为null
     */
    public static IWXAPI getApi() {
        return api;
    }
}
