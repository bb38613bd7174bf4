/*
 * A single shared instance formats the device clock in the Asia/Shanghai zone, with a new
 * SimpleDateFormat on each call. Each getter reads the clock again, so separate calls for the hour
 * and the minute can fall on either side of a boundary.
 */
package com.velvolor.clean.nature.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Beijing time (Asia/Shanghai) from the device clock: each getter reads the clock anew.
 */
public class BeijingTimeUtils {
    private static final BeijingTimeUtils INSTANCE = new BeijingTimeUtils();
    private static final TimeZone BEIJING = TimeZone.getTimeZone("Asia/Shanghai");

    public static BeijingTimeUtils getInstance() {
        return INSTANCE;
    }

    private String format(String pattern) {
        // SimpleDateFormat is not thread-safe, so each call builds its own. Locale.CHINA gives
        // Chinese weekday names.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(BEIJING);
        return format.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 00 to 23
     */
    public String getHour() {
        // HH is the 24-hour clock.
        return format("HH");
    }

    public String getMinute() {
        return format("mm");
    }

    public String getSecond() {
        return format("ss");
    }

    /**
     * e.g. 2024年05月01日
     */
    public String getDate() {
        return format("yyyy年MM月dd日");
    }

    /**
     * e.g. 星期三
     */
    public String getWeekday() {
        return format("EEEE");
    }
}
