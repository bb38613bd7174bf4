/*
 * Payment contract with prepare and pay steps. ServiceFactory wraps an Alipay-backed
 * implementation in a logging proxy.
 */
package com.zaldelix.pay;

import android.app.Activity;

import com.zaldelix.pay.ali.AliPayService;

import java.lang.reflect.Proxy;

public interface PayService {
	void prepare(Activity activity, String orderInfo, PayCallback callback);

	void pay(Activity activity, String orderInfo, PayCallback callback);

	class ServiceFactory {
		/**
		 * Each call builds a new AliPayService, which starts its own background thread.
		 */
		public PayService create() {
			return (PayService)Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class[]{PayService.class},
					new PayProxyHandler(new AliPayService()));
		}

	}
}
