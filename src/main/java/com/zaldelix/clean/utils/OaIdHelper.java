package com.zaldelix.clean.utils;

import android.content.Context;

/**
 * Looks up the device's OAID (the anonymous advertising id of the MSA alliance) and hands it to
 * the listener. No OAID provider service is reachable from this build, so the lookup reports an
 * empty id, and callers fall back to the Android ID as they do for an empty or all-zero OAID.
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
