/*
 * Static fan-out point for logging. Every call ends in a loop that forwards to each ILog passed to
 * addLog, so if none was added, nothing is logged. The shorter overloads call the format-taking
 * ones, with the tag fixed to TAG and plain messages wrapped in a pattern. The list is a
 * CopyOnWriteArrayList, so an addLog call during a loop does not throw, and each loop sees the
 * list as it was when the loop began.
 */
package com.tortazo.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Logger {
    public static final String TAG = "Logger";
    /**
     * Duplicates are kept, so adding the same ILog twice sends each message to it twice.
     */
    private static List<ILog> logs = new CopyOnWriteArrayList<>();

    public static void addLog(ILog l) {
        logs.add(l);
    }


    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // msg is passed as the only argument of the pattern {0} rather than being used as the
        // pattern itself.
        d(tag, "{0}", msg);
    }

    public static void e(String tag, String msg) {
        e(tag, "{0}", msg);
    }

    public static void i(String tag, String msg) {
        i(tag, "{0}", msg);
    }

    public static void v(String tag, String msg) {
        v(tag, "{0}", msg);
    }

    public static void w(String tag, String msg) {
        w(tag, "{0}", msg);
    }

    /**
     * A Throwable second argument selects this overload over d(String, String). Message and
     * throwable fill {0} and {1}, and the tag is always TAG.
     */
    public static void d(String message, Throwable throwable) {
        d(TAG, "{0},{1}", message, throwable);
    }

    public static void e(String message, Throwable throwable) {
        e(TAG, "{0},{1}", message, throwable);
    }

    public static void i(String message, Throwable throwable) {
        i(TAG, "{0},{1}", message, throwable);
    }

    public static void v(String message, Throwable throwable) {
        v(TAG, "{0},{1}", message, throwable);
    }


    public static void w(String tag, String format, Object... args) {
        for (ILog l : logs)
            l.w(tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        for (ILog l : logs)
            l.d(tag, format, args);

    }

    public static void e(String tag, String format, Object... args) {
        for (ILog l : logs)
            l.e(tag, format, args);

    }

    public static void i(String tag, String format, Object... args) {
        for (ILog l : logs)
            l.i(tag, format, args);

    }

    public static void v(String tag, String format, Object... args) {
        for (ILog l : logs)
            l.v(tag, format, args);
    }

    /**
     * Each ILog picks its own tag here; for AbsLog that is the class name taken from the stack.
     */
    public static void w(String format, Object... args) {
        for (ILog l : logs)
            l.w(format, args);
    }

    public static void d(String format, Object... args) {
        for (ILog l : logs)
            l.d(format, args);
    }

    public static void e(String format, Object... args) {
        for (ILog l : logs)
            l.e(format, args);
    }

    public static void i(String format, Object... args) {
        for (ILog l : logs)
            l.i(format, args);
    }

    public static void v(String format, Object... args) {
        for (ILog l : logs)
            l.v(format, args);
    }
}
