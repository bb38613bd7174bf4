/*
 * Runs Alipay payments off the main thread. pay posts a PaymentRunnable to this instance's
 * HandlerThread, which calls the blocking PayTask.payV2. It then posts a CallbackRunnable to the
 * main looper, which maps the result status to onSuccess, onPending or onError. prepare does
 * nothing, and the callbacks receive the orderInfo string.
 */
package com.zaldelix.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tortazo.model.PayResult;
import com.zaldelix.pay.PayCallback;
import com.zaldelix.pay.PayService;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPayService implements PayService {
	Handler handler;

	public AliPayService() {
		HandlerThread thread = new HandlerThread("aliPay");
		thread.start();
		handler = new Handler(thread.getLooper());
	}

	@Override public void prepare(Activity activity, final String orderInfo, final PayCallback callback) {
	}

	@Override public void pay(Activity activity, String orderInfo, PayCallback callback) {
		/**
		 * 特别注意，这里的orderInfo不可以修改，必须使用后台生成的orderInfo
		 */
		handler.post(new PaymentRunnable(callback, orderInfo, activity));
	}

	private static class PaymentRunnable implements Runnable {
		Handler mainHandler;
		PayCallback callback;
		String orderInfo;
		/**
		 * Weak so that a queued payment does not keep the Activity alive; if the Activity is
		 * collected before run, the payment is skipped and no callback fires.
		 */
		WeakReference<Activity> activityRef;

		PaymentRunnable(PayCallback callback, String orderInfo, Activity activity) {
			mainHandler = new Handler(Looper.getMainLooper());
			this.callback = callback;
			this.orderInfo = orderInfo;
			this.activityRef = new WeakReference<Activity>(activity);
		}

		@Override public void run() {
			Activity activity = activityRef.get();
			if(activity == null) {
				return;
			}
			PayTask alipay = new PayTask(activity);
			Map<String, String> res = alipay.payV2(orderInfo, true);

			PayResult payResult = new PayResult(res);
			if(callback == null) {
				return;
			}
			// Posting to the main looper makes the callback run on the UI thread.
			mainHandler.post(new CallbackRunnable(payResult.getResultStatus(), callback, orderInfo));
		}
	}

	private static class CallbackRunnable implements Runnable {
		PayCallback callback;
		String resultStatus;
		String orderInfo;

		CallbackRunnable(String resultStatus, PayCallback callback, String orderInfo) {
			this.callback = callback;
			this.resultStatus = resultStatus;
			this.orderInfo = orderInfo;
		}

		@Override public void run() {
			if(callback == null) {
				return;
			}
			// For example, "6004" calls onPending(orderInfo), while "6001" calls onError with the
			// cancel text from getResultMessage.
			if ("9000".equals(resultStatus)) {
				callback.onSuccess(orderInfo);
			} else {
				// “8000”和“6004”视为支付结果待确认
				if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
					callback.onPending(orderInfo);
				} else {
					// 其他值视为支付失败
					callback.onError(getResultMessage(resultStatus));
				}
			}
		}
	}

	/**
	 * 返回支付错误信息
	 */
	public static String getResultMessage(String resultStatus) {
		// Any code not listed, including null, falls through to the generic error message.
		if("4000".equals(resultStatus)) {
			return "订单支付失败";
		}
		if("5000".equals(resultStatus)) {
			return "重复请求";
		}
		if("6001".equals(resultStatus)) {
			return "用户中途取消";
		}
		if("6002".equals(resultStatus)) {
			return "网络连接出错";
		}
		return "其它支付错误";
	}
}
