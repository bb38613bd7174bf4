/*
 * Starts an Alipay payment by running PayTask.payV2 on a shared background thread, then posts the
 * returned status to the main looper, where it becomes a success or failure call on the
 * PayListener. Status 9000, 8000 and 6004 count as success; any other status is turned into a
 * message by status2message.
 */
package com.tortazo.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tortazo.listener.PayListener;
import com.tortazo.model.AliPayModel;
import com.tortazo.model.PayModel;
import com.tortazo.model.PayResult;

import java.lang.ref.WeakReference;
import java.util.Map;

class ALiPay extends AbsPay {

    /**
     * One handler thread is shared by every instance; it is created on first construction and is
     * never stopped.
     */
    static Handler payHandler;

    public ALiPay(Activity activity, PayListener listener) {
        super(activity, listener);
        // The class lock keeps two constructors on different threads from each starting a thread.
        synchronized (ALiPay.class) {
            if (payHandler == null) {
                HandlerThread handlerThread = new HandlerThread("aliPay");
                handlerThread.start();
                payHandler = new Handler(handlerThread.getLooper());
            }
        }
    }

    @Override
    public void pay(PayModel model) {
        // A wrong model type is reported at once on the calling thread, and nothing is posted.
        if (model == null || !(model instanceof AliPayModel)) {
            listener.onPayFailure("model is null or model is not AliPay");
            return;
        }
        PayRunnable payRunnable = new PayRunnable(listener, ((AliPayModel) model).info, activity);
        payHandler.post(payRunnable);
    }

    /**
     * Holds the activity only weakly, so a queued payment does not keep a finished activity alive.
     */
    private static class PayRunnable implements Runnable {

        String info;
        PayListener reference;
        Handler handler = new Handler(Looper.getMainLooper());
        WeakReference<Activity> weakReference;

        PayRunnable(PayListener reference, String info, Activity activity) {
            this.reference = reference;
            this.info = info;
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = weakReference.get();
            // If the activity has been collected, the payment is skipped and the listener is never
            // told.
            if (activity == null) return;
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(info, true);
            PayResult payResult = new PayResult(result);
            if (reference == null) return;
            // Posting to the main looper makes both listener callbacks run on the main thread.
            handler.post(new MessageRunnable(payResult.getResultStatus(), reference, info));
        }
    }

    private static class MessageRunnable implements Runnable {

        String msg;
        String info;
        PayListener listener;

        MessageRunnable(String msg, PayListener listener, String info) {
            this.listener = listener;
            this.msg = msg;
            this.info = info;
        }

        @Override
        public void run() {
            if (listener == null) return;
            if ("9000".equals(msg)) {// 支付成功
                listener.onPaySuccess(info, "", "");
            } else if ("8000".equals(msg) || "6004".equals(msg)) {// 8000、6004 也按成功处理
                listener.onPaySuccess(info, "", "");
            } else {
                // Example: status 6001 reaches onPayFailure with the user-cancelled text from
                // status2message.
                listener.onPayFailure(status2message(msg));
            }
        }
    }

    /**
     * Any status not listed, including null and the success codes, gets the generic other-error
     * text.
     */
    public static String status2message(String status) {
        if ("4000".equals(status)) {
            return "订单支付失败";
        } else if ("5000".equals(status)) {
            return "重复请求";
        } else if ("6001".equals(status)) {
            return "用户中途取消";
        } else if ("6002".equals(status)) {
            return "网络连接出错";
        } else {
            return "其它支付错误";
        }
    }
}
