/*
 * Android Handler whose dispatch catches any Throwable and prints its stack trace, so a failing
 * callback or handleMessage does not escape the Looper loop; constructors without a Looper bind to
 * the main thread.
 */
package com.tortazo.thread;

import android.os.Looper;
import android.os.Message;

/**
 * 系统Handler的包装，分发消息时捕获所有异常
 */
public class Handler extends android.os.Handler {

    public Handler() {
        this(Looper.getMainLooper());
    }

    public Handler(Looper looper) {
        this(looper, null);
    }

    public Handler(Callback callback) {
        this(Looper.getMainLooper(),callback);
    }

    public Handler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除消息队列中所有的消息
     */
    public void removeAllMessage() {
        // Passing null removes every pending callback and message of this handler.
        removeCallbacksAndMessages(null);
    }
}
