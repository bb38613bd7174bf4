/*
 * Stand-in for the device's OAID service (the MSA alliance's anonymous advertising id), which no
 * registry serves: it always answers an empty OAID.
 */
package com.zaldelix.clean.utils;

import android.content.Context;

/**
 * Looks up the device's OAID and hands it to the listener; callers fall back to the Android ID for
 * an empty or all-zero OAID.
 */
public class OaIdHelper {
    public interface AppIdsUpdater {
        void onIdsValid(String oaId);
    }

    private final AppIdsUpdater callback;
    private final Context context;

    public OaIdHelper(AppIdsUpdater callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Reports the OAID to the listener; an empty string when the device gives none.
     */
    public void getDeviceIds() {
        if (callback != null) {
            callback.onIdsValid("");
        }
    }
}
