/*
 * Base for log back ends. Each level method checks the debug flag, formats the message with
 * Util.format and passes level, tag and text to the subclass's print. The tagless variants take
 * their tag from the simple name of a class found by walking the current thread's stack.
 */
package com.tortazo.log;

import androidx.annotation.IntDef;

public abstract class AbsLog implements ILog {
    @IntDef(value = {LEVER_V, LEVER_D, LEVER_I, LEVER_W, LEVER_E})
    public @interface Lever {

    }

    /**
     * Integer levels 0 to 4 that reach print; the Lever annotation limits level arguments to these
     * five constants.
     */
    public static final int LEVER_V = 0;
    public static final int LEVER_D = 1;
    public static final int LEVER_I = 2;
    public static final int LEVER_W = 3;
    public static final int LEVER_E = 4;


    /**
     * Index 5 assumes a fixed number of frames between this method and the class wanted, so
     * changing the call chain picks a different frame. If the class can't be loaded, the tag is
     * the text "null".
     */
    private static String getTag() {
        StackTraceElement[] stes = Thread.currentThread().getStackTrace();
        Class c = null;
        try {
            c = Class.forName(stes[5].getClassName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return c == null ? "null" : c.getSimpleName();
    }

    /**
     * Receives text that is already formatted; lever is one of the LEVER constants.
     */
    abstract void print(@Lever int lever, String tag, String msg);

    /**
     * Defaults to true. When false, every level method returns without formatting or printing.
     */
    private boolean debug = true;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Final, so subclasses can't skip the debug check or the formatting.
     */
    @Override
    public final void v(String tag, String format, Object... args) {
        if (debug)
            print(LEVER_V, tag, Util.format(format, args));
    }

    @Override
    public final void d(String tag, String format, Object... args) {
        if (debug)
            print(LEVER_D, tag, Util.format(format, args));
    }

    @Override
    public final void i(String tag, String format, Object... args) {
        if (debug)
            print(LEVER_I, tag, Util.format(format, args));
    }

    @Override
    public final void w(String tag, String format, Object... args) {
        if (debug)
            print(LEVER_W, tag, Util.format(format, args));
    }

    @Override
    public final void e(String tag, String format, Object... args) {
        if (debug)
            print(LEVER_E, tag, Util.format(format, args));
    }


    /**
     * Checking debug here also skips the stack walk in getTag when logging is off.
     */
    @Override
    public void v(String format, Object... args) {
        if (debug)
            v(getTag(), format, args);
    }

    @Override
    public void d(String format, Object... args) {
        if (debug)
            d(getTag(), format, args);
    }

    @Override
    public void i(String format, Object... args) {
        if (debug)
            i(getTag(), format, args);
    }

    @Override
    public void w(String format, Object... args) {
        if (debug)
            w(getTag(), format, args);
    }

    @Override
    public void e(String format, Object... args) {
        if (debug)
            e(getTag(), format, args);
    }


}
