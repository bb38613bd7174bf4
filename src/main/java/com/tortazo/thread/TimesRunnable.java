/*
 * Schedules itself on a ScheduledThreadPoolExecutor in the constructor and cancels its own Future
 * once the wrapped runnable has run the given number of times; isFixedDelay true selects
 * scheduleWithFixedDelay, false scheduleAtFixedRate.
 */
package com.tortazo.thread;

import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 可以限定执行次数的周期任务
 */
class TimesRunnable implements Runnable {

    int times;

    Runnable runnable;

    Future future;

    public TimesRunnable(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, int times, Runnable runnable, long delay, long period, boolean isFixedDelay) {
        this.runnable = runnable;
        this.times = times;
        // Holding this lock while scheduling makes the synchronized run wait until future is
        // assigned, even when the first run is due at once.
        synchronized (this) {
            if (isFixedDelay) {
                future = scheduledThreadPoolExecutor.scheduleWithFixedDelay(this, delay, period, TimeUnit.MILLISECONDS);
            } else {
                future = scheduledThreadPoolExecutor.scheduleAtFixedRate(this, delay, period, TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!TimesRunnable.class.isAssignableFrom(obj.getClass())) {
            return false;
        } else {
            return runnable == ((TimesRunnable) obj).runnable;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(runnable);
    }

    @Override
    public synchronized void run() {

        if (!future.isCancelled()) {
            runnable.run();
        }

        // With times 3 the count goes 2, 1, 0 and the third run cancels; a start of 0 or less
        // still runs once.
        --times;
        Log.e("=======",times + "");
        // 如果已经是最后一次，那么应该删除这个任务
        if (times <= 0) {
            future.cancel(false);
        }
    }
}
