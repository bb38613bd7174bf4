/*
 * Starts a third-party login; the nested Builder collects the activity, login type and listener,
 * then picks the implementation from the type.
 */
package com.tortazo.login;

import android.app.Activity;

import com.tortazo.listener.LoginListener;

public interface ILogin {

    /**
     * 微信登录
     */
    int WEIXIN = 16;

    /**
     * 开始登录，结果通过LoginListener返回
     */
    void login();

    class Builder {
        private Activity activity;
        private int type;
        private LoginListener listener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        public ILogin build() {
            // Only WEIXIN (16) is known; any other type, including 0 when setType was never
            // called, makes build throw IllegalArgumentException.
            if (type == WEIXIN) {
                return new WeiXinLogin(activity, listener);
            }
            throw new IllegalArgumentException("unknown login type: " + type);
        }
    }
}
