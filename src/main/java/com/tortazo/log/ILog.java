/*
 * Logging contract with five levels, each in two forms: one takes an explicit tag and one leaves
 * the tag to the implementation. The message is built from a format string and its arguments.
 */
package com.tortazo.log;

public interface ILog {

    public void v(String tag, String format, Object... args);

    public void d(String tag, String format, Object... args);

    public void i(String tag, String format, Object... args);

    public void w(String tag, String format, Object... args);

    public void e(String tag, String format, Object... args);


    public void v(String format, Object... args);

    public void d(String format, Object... args);

    public void i(String format, Object... args);

    public void w(String format, Object... args);

    public void e(String format, Object... args);
}
