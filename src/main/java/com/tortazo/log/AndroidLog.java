/*
 * Sends log lines to Logcat, choosing the android.util.Log method from the level that AbsLog
 * passes to print.
 */
package com.tortazo.log;

import android.util.Log;

/**
 * Prints every message through android.util.Log at the matching level.
 */
public class AndroidLog extends AbsLog {

    @Override
    void print(int lever, String tag, String msg) {
        switch (lever) {
            case LEVER_V:
                Log.v(tag, msg);
                break;
            case LEVER_D:
                Log.d(tag, msg);
                break;
            case LEVER_I:
                Log.i(tag, msg);
                break;
            case LEVER_W:
                Log.w(tag, msg);
                break;
            // Any level other than the four above, unknown values included, is logged as an error.
            default:
                Log.e(tag, msg);
                break;
        }
    }
}
