/*
 * Reads a package's storage sizes through StorageStatsManager on Android 8.0 and later, instead of
 * through reflection. The constructor resolves the volume UUID once, and fetchInfo depends on it.
 * The clearing methods do nothing here.
 */
package com.zaldelix.clean.storage;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.RequiresApi;

import com.tortazo.utils.ObjectUtil;

import java.util.List;
import java.util.UUID;

@RequiresApi(api = Build.VERSION_CODES.O)
public class AppStorageImplApi26 implements IAppStorage {

    private PackageManager packageManager;

    private StorageStatsManager storageStatsManager;
    private UUID uuid;

    public AppStorageImplApi26(Context context) {
        packageManager = context.getPackageManager();

        // Each early return leaves uuid null, which makes every later fetchInfo return null.
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if(ObjectUtil.isEmpty(storageManager)){
            return;
        }
        storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        if(ObjectUtil.isEmpty(storageStatsManager)){
            return;
        }

        List<StorageVolume> volumes = storageManager.getStorageVolumes();
        if(ObjectUtil.isEmpty(volumes)){
            return;
        }

        // Takes the first volume in the list as the one to query.
        StorageVolume primaryVolume = volumes.get(0);
        if(ObjectUtil.isEmpty(primaryVolume)){
            return;
        }
        String uuidStr = primaryVolume.getUuid();

        // A volume without a UUID string is queried as StorageManager.UUID_DEFAULT; otherwise the
        // string is parsed, and UUID.fromString throws IllegalArgumentException if it is not in
        // UUID form.
        if(ObjectUtil.isEmpty(uuidStr)){
            uuid = StorageManager.UUID_DEFAULT;
        }else{
            uuid = UUID.fromString(uuidStr);
        }
    }

    @Override
    public boolean clearCache(String packageName){
        // Always false: this implementation does not clear anything.
        return false;
    }

    @Override
    public boolean clearData(String packageName){
        return false;
    }

    @Override
    public AppStorageInfo fetchInfo(String packageName) {
        if(ObjectUtil.isEmpty(uuid)){
            return null;
        }

        try {
            // Queries stats for the calling process's user; any failure here or in the label
            // lookup falls to the catch and yields null, unlike the reflective path, which keeps
            // an entry without a label.
            StorageStats storageStats = storageStatsManager.queryStatsForPackage(uuid, packageName, Process.myUserHandle());

            AppStorageInfo asi = new AppStorageInfo();
            asi.packageName = packageName;
            ApplicationInfo appInfo = packageManager.getApplicationInfo(asi.packageName, 0);
            asi.label = appInfo.loadLabel(packageManager).toString();
            asi.cacheBytes = storageStats.getCacheBytes();
            asi.appBytes = storageStats.getAppBytes();
            asi.dataBytes = storageStats.getDataBytes();
            return asi;
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

}
