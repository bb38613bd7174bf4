/*
 * Holds seven distinct int log-level constants, running from NONE at 0 to FATAL at 6.
 */
package com.zaldelix.clean;

public class LogLevel {
    public static final int NONE = 0;
    public static final int FATAL = 6;
    public static final int HIGH = 3;
    public static final int MEDIUM = 4;
    public static final int LOW = 2;
    public static final int VERBOSE = 1;
    public static final int DEBUG = 5;
}
