/*
 * Starts a WeChat payment: it checks the model type, gets an IWXAPI from WeiXinUtil.init using the
 * model's app id, checks that WeChat is installed, copies the order fields into a PayReq and sends
 * it. This method only reports failures to start; it calls no success method itself, and it leaves
 * a weak reference to the listener in a static field of WeiXinUtil.
 */
package com.tortazo.pay;

import android.app.Activity;
import android.app.Application;

import com.tortazo.listener.PayListener;
import com.tortazo.model.PayModel;
import com.tortazo.model.WeiXinPayModel;
import com.tortazo.utils.WeiXinUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;

class WeiXinPay extends AbsPay {

    public WeiXinPay(Activity activity, PayListener listener) {
        super(activity, listener);
    }

    @Override
    public void pay(PayModel model) {
        if (model == null || !(model instanceof WeiXinPayModel)) {
            listener.onPayFailure("model is null or is not WeiXinPay");
            return;
        }
        // The application context, not the activity, is passed to WeiXinUtil.init.
        Application application = activity.getApplication();
        WeiXinPayModel weiXinPayModel = (WeiXinPayModel) model;
        IWXAPI iwxapi = WeiXinUtil.init(application, weiXinPayModel.appId);
        if (!iwxapi.isWXAppInstalled()) {
            listener.onPayFailure("not install weixin app");
            return;
        }

        PayReq req;
        req = new PayReq();
        req.appId = weiXinPayModel.appId;
        req.partnerId = weiXinPayModel.partnerId;
        req.prepayId = weiXinPayModel.prepayId;
        req.packageValue = weiXinPayModel.packageValue;
        req.nonceStr = weiXinPayModel.nonceStr;
        req.timeStamp = weiXinPayModel.timeStamp;
        req.sign = weiXinPayModel.sign;
        // It is set before sending, and because it is static, a later payment replaces it; being
        // weak, it is lost if nothing else holds the listener.
        WeiXinUtil.listenerWeakReference = new WeakReference<>(listener);
        // A true result only means the request was sent, so nothing is reported on that path.
        if (!iwxapi.sendReq(req)) {
            listener.onPayFailure("send msg error");
        }
    }
}
