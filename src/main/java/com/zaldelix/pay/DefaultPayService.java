/*
 * Fallback PayService that performs no payment: both prepare and pay immediately report a fixed
 * error message through the callback.
 */
package com.zaldelix.pay;

import android.app.Activity;

class DefaultPayService implements PayService{

	@Override public void prepare(Activity activity, String orderInfo, PayCallback callback) {
		callback.onError("这是默认支付");
	}

	@Override public void pay(Activity activity, String orderInfo, PayCallback callback) {
		callback.onError("这是默认支付");
	}
}
