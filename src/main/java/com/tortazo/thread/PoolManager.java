/*
 * Runs io work on a shared cached thread pool and posts ui work to the main looper through a
 * Handler. io tasks are wrapped in RunnableProxy. ui tasks are posted as given, which lets
 * removeUi find them again by identity.
 */
package com.tortazo.thread;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池管理：io任务在后台线程池执行，ui任务投递到主线程
 */
public class PoolManager {

    private static final AtomicInteger ioCount = new AtomicInteger();

    /**
     * 按需创建线程，空闲线程会被回收；io任务可以阻塞等待，不会占满线程池
     */
    private static final ExecutorService io = Executors.newCachedThreadPool(r -> {
        // Threads are named io-1, io-2 and so on, in creation order.
        Thread thread = new Thread(r, "io-" + ioCount.incrementAndGet());
        // A daemon thread does not keep the JVM running once the other threads have ended.
        thread.setDaemon(true);
        return thread;
    });

    /**
     * 主线程Handler，分发时捕获异常
     */
    private static final Handler ui = new Handler(Looper.getMainLooper());

    public static void io(Runnable runnable) {
        // The proxy catches whatever the task throws, so a failing task prints a stack trace
        // instead of ending its pool thread.
        io.execute(new RunnableProxy(runnable));
    }

    /**
     * 投递到主线程，排在已有消息之后执行；同一个Runnable可以用removeUi取消
     */
    public static void runUiThread(Runnable runnable) {
        ui.post(runnable);
    }

    /**
     * @param delay 延迟的毫秒数
     */
    public static void runUiThread(Runnable runnable, long delay) {
        ui.postDelayed(runnable, delay);
    }

    /**
     * 删除主线程中还未执行的这个Runnable
     */
    public static void removeUi(Runnable runnable) {
        ui.removeCallbacks(runnable);
    }
}
