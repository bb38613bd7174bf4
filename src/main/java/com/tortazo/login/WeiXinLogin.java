/*
 * Runs the WeChat login. With the API present and WeChat installed it sends an authorization
 * request; otherwise it answers the listener at once from WeiXinUtil.loginCode.
 */
package com.tortazo.login;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tortazo.listener.LoginListener;
import com.tortazo.model.User;
import com.tortazo.utils.WeiXinUtil;

/**
 * 微信授权登录，使用WeiXinUtil.init得到的IWXAPI；微信未安装时以WeiXinUtil.loginCode作答（null为登录失败），请求发不出去时登录失败
 */
class WeiXinLogin extends AbsLogin {

    WeiXinLogin(Activity activity, LoginListener listener) {
        super(activity, listener);
    }

    @Override
    public void login() {
        IWXAPI api = WeiXinUtil.getApi();
        if (api == null || !api.isWXAppInstalled()) {
            if (WeiXinUtil.loginCode == null) {
                listener.onLoginFailure();
                return;
            }
            User user = new User();
            user.code = WeiXinUtil.loginCode;
            listener.onLoginSucceed(user);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // This scope asks the user to grant access to their profile info.
        req.scope = "snsapi_userinfo";
        // The package name goes in state, which WeChat sends back with its authorization response.
        req.state = activity.getPackageName();
        // When sendReq returns true this method does not call the listener; the answer has to
        // reach it from elsewhere.
        if (!api.sendReq(req)) {
            listener.onLoginFailure();
        }
    }
}
