package com.zaldelix.controller.save;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a SharedPreferences file: {@code new PrefsBuilder().from(context).mode(..).name(..).build()}.
 */
public class PrefsBuilder {
    private Context context;
    /**
     * MODE_PRIVATE by default; world-readable and world-writable modes throw SecurityException on
     * API 24 and up.
     */
    private int mode = Context.MODE_PRIVATE;
    private String name;
    private int flags;

    public PrefsBuilder from(Context context) {
        this.context = context;
        return this;
    }

    /**
     * A Context mode, e.g. Context.MODE_PRIVATE (the default).
     */
    public PrefsBuilder mode(int mode) {
        this.mode = mode;
        return this;
    }

    public PrefsBuilder name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Kept with the builder; no flag changes how the file is opened.
     */
    public PrefsBuilder flags(int flags) {
        this.flags = flags;
        return this;
    }

    /**
     * The same file for the same name, whichever context of the app it is opened from.
     */
    public SharedPreferences build() {
        // from() must be called first; otherwise context is null and this throws
        // NullPointerException.
        return context.getSharedPreferences(name, mode);
    }
}
