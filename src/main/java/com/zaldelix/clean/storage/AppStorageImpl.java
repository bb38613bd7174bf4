/*
 * Reads an installed package's cache, code and data sizes, and clears its cache or user data, by
 * calling hidden PackageManager methods through reflection. The static block looks each method up
 * once, and a failed lookup leaves that field unset, so the matching operation returns false or
 * null. Each operation turns the asynchronous observer callback into a blocking call. It invokes
 * the method with a binder observer stub, then waits on a one-count latch that either the callback
 * or the exception path releases.
 */
package com.zaldelix.clean.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.RemoteException;

import com.tortazo.utils.ObjectUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class AppStorageImpl implements IAppStorage {

    // 隐藏的方法，控制包的ID获取信息
    private static Method getPackageSizeInfo;

    // 清除数据方法
    private static Method clearAppUserData;

    // 清除缓存方法
    private static Method deleteAppCacheFiles;

    //初始化反射方法
    static {
        try {
            // Each lookup has its own try, so one missing hidden method does not stop the other
            // two from being resolved; setAccessible lets invoke reach them.
            getPackageSizeInfo = PackageManager.class.getDeclaredMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            getPackageSizeInfo.setAccessible(true);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            clearAppUserData = PackageManager.class.getDeclaredMethod("clearApplicationUserData", String.class, IPackageDataObserver.class);
            clearAppUserData.setAccessible(true);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            deleteAppCacheFiles = PackageManager.class.getDeclaredMethod("deleteApplicationCacheFiles", String.class, IPackageDataObserver.class);
            deleteAppCacheFiles.setAccessible(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private Context context;
    private PackageManager packageManager;

    public AppStorageImpl(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
    }

    @Override
    public boolean clearCache(String packageName){
        // Guards against the static lookup having failed, in which case there is nothing to
        // invoke.
        if(ObjectUtil.isEmpty(deleteAppCacheFiles)){
            return false;
        }

        CountDownLatch countDownLatch = new CountDownLatch(1);
        // One-element array because the anonymous observer can only capture effectively final
        // locals, yet it must write the outcome.
        boolean[] result = {false};
        try {
            deleteAppCacheFiles.invoke(packageManager, packageName, new IPackageDataObserver.Stub(){
                @Override
                public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
                    result[0] = succeeded;
                    countDownLatch.countDown();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Releases the latch when invoke itself throws, so the await below returns false
            // instead of waiting for a callback that will not come.
            countDownLatch.countDown();
        }

        try {
            // Blocks until the observer reports; if the thread is interrupted, the value recorded
            // so far is returned, which is false unless the callback already ran.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return result[0];
    }

    @Override
    public boolean clearData(String packageName){
        if(ObjectUtil.isEmpty(clearAppUserData)){
            return false;
        }

        boolean[] result = {false};
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            // Same latch pattern as clearCache, aimed at the hidden clear-user-data method; the
            // result is the succeeded flag the callback passes.
            clearAppUserData.invoke(packageManager, packageName, new IPackageDataObserver.Stub(){
                @Override
                public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
                    result[0] = succeeded;
                    countDownLatch.countDown();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            countDownLatch.countDown();
        }

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    @Override
    public AppStorageInfo fetchInfo(String packageName) {
        if(ObjectUtil.isEmpty(getPackageSizeInfo)){
            return null;
        }
        // Single-slot list used as a writable holder from inside the callback; it stays empty when
        // stats fail, which maps to a null return.
        final List<AppStorageInfo> appStorageInfos = new ArrayList<>(1);

        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            getPackageSizeInfo.invoke(packageManager, packageName, new IPackageStatsObserver.Stub() {
                @Override
                public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
                    if(succeeded){
                        AppStorageInfo asi = new AppStorageInfo();
                        asi.packageName = packageName;
                        try {
                            // A missing package only loses the label: the sizes are still filled
                            // in and the entry is still added.
                            ApplicationInfo appInfo = packageManager.getApplicationInfo(asi.packageName, 0);
                            asi.label = appInfo.loadLabel(packageManager).toString();
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // cacheSize, codeSize and dataSize map onto cacheBytes, appBytes and
                        // dataBytes.
                        asi.cacheBytes = stats.cacheSize;
                        asi.appBytes = stats.codeSize;
                        asi.dataBytes = stats.dataSize;
                        appStorageInfos.add(asi);
                    }
                    // Counted down on both success and failure, so fetchInfo does not wait past
                    // the callback.
                    countDownLatch.countDown();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            countDownLatch.countDown();
        }

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Empty means the callback reported failure or invoke threw.
        if(ObjectUtil.isEmpty(appStorageInfos)){
            return null;
        }
        return appStorageInfos.get(0);
    }
}
