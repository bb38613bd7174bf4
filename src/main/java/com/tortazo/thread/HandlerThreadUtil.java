/*
 * Keeps one started HandlerThread per name in a static map, plus one shared android.os.Handler per
 * name bound to its Looper. createHandler and getHandler both start the thread lazily under a
 * class-wide lock with a second check, so concurrent first calls for one name start only one
 * thread. The quit methods remove the map entries, so a later call with the same name starts a
 * fresh thread.
 */
package com.tortazo.thread;

import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handler Thread工具，按线程名称管理 HandlerThread 及其 Handler
 */
public class HandlerThreadUtil {

    private static Map<String, HandlerThread> handlerThreadMap = new ConcurrentHashMap<>();

    private static Map<String, android.os.Handler> handlerMap = new ConcurrentHashMap<>();


    /**
     * 每次调用的时候都会创建一个新的Handler，线程按名称复用
     *
     * @param threadName 创建一个Handler的时候 可以指定线程名称
     */
    public static android.os.Handler createHandler(String threadName) {
        if (handlerThreadMap.get(threadName) == null) {
            synchronized (HandlerThreadUtil.class) {
                if (handlerThreadMap.get(threadName) == null) {
                    createThread(threadName);
                }
            }
        }
        HandlerThread thread = handlerThreadMap.get(threadName);
        // Returns a new crash-catching com.tortazo.thread.Handler on each call; it is not stored
        // in handlerMap, so quit does not clear its messages.
        return new Handler(thread.getLooper());
    }


    private static void createThread(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        // The thread must be started before getLooper, which waits until the thread's Looper
        // exists.
        thread.start();
        handlerMap.put(threadName, new android.os.Handler(thread.getLooper()));
        handlerThreadMap.put(threadName, thread);

    }

    /**
     * @param threadName 线程名称
     * @return 可以异步调用的 Handler
     */
    public static android.os.Handler getHandler(String threadName) {
        if (handlerMap.get(threadName) == null) {
            synchronized (HandlerThreadUtil.class) {
                if (handlerMap.get(threadName) == null) {
                    createThread(threadName);
                }
            }
        }
        return handlerMap.get(threadName);

    }

    public static void quit() {
        //删除所有的消息
        for (android.os.Handler handler : handlerMap.values()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        handlerMap.clear();

        for (HandlerThread handlerThread : handlerThreadMap.values()) {
            if (handlerThread != null) {
                // quitSafely lets messages already due run before the Looper stops, dropping
                // delayed ones.
                handlerThread.quitSafely();
            }
        }
        handlerThreadMap.clear();
    }

    public static void quitSafely() {
        // Unlike quit(), does not clear the cached handlers' messages first, so messages already
        // due still run.
        handlerMap.clear();
        for (HandlerThread handlerThread : handlerThreadMap.values()) {
            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
        }
        handlerThreadMap.clear();
    }

    public static void quit(String threadName) {
        android.os.Handler handler = handlerMap.remove(threadName);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HandlerThread handlerThread = handlerThreadMap.remove(threadName);
        if (handlerThread != null) {
            // Unlike quitSafely(String), quit discards all pending messages at once, including
            // ones already due.
            handlerThread.quit();
        }

    }

    public static void quitSafely(String threadName) {
        handlerMap.remove(threadName);
        HandlerThread handlerThread = handlerThreadMap.remove(threadName);
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }
}
