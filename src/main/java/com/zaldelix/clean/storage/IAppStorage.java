/*
 * Contract for per-package storage queries and clearing, with a Builder that picks the
 * implementation by platform level.
 */
package com.zaldelix.clean.storage;

import android.content.Context;
import android.os.Build;

public interface IAppStorage {

    public boolean clearCache(String packageName);

    public boolean clearData(String packageName);

    AppStorageInfo fetchInfo(String packageName);

    public static class Builder {

        public IAppStorage build(Context context){
            // Below API 26 (O) the reflective implementation is used; otherwise the
            // StorageStatsManager one is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return new AppStorageImpl(context);
            }else{
                return new AppStorageImplApi26(context);
            }
        }

    }
}
