/*
 * Measures and clears the cache held by running apps, then shows the total as a number and a unit.
 * scanCache runs computeCacheSize on an io thread while a loading dialog is up, and delivers the
 * byte count to the main thread. There, onSizeComputed splits the count into sizeText and unitText
 * and publishes the scanned app count. The totalBytes and scannedAppCount fields are reset on each
 * scan, written on the io thread and read afterwards on the main thread.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.storage.AppStorageInfo;
import com.zaldelix.clean.storage.IAppStorage;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.utils.SpeedTest;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.RunningAppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

public class CacheScanViewModel extends AndroidViewModel {

    private MutableLiveData<String> sizeText = new MutableLiveData<>();
    private MutableLiveData<String> unitText = new MutableLiveData<>();
    private MutableLiveData<Integer> scannedCount = new MutableLiveData<>();
    private long totalBytes = 0;
    private int scannedAppCount = 0;
    private AnimatorDialog loadingDialog;

    public CacheScanViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getUnitText() {
        return unitText;
    }

    public MutableLiveData<String> getSizeText() {
        return sizeText;
    }

    public MutableLiveData<Integer> getScannedCount() {
        return scannedCount;
    }

    @SuppressLint("CheckResult")
    public void scanCache(Context context) {
        Observable.just("")
                .map(s -> computeCacheSize(context, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onScanSubscribe(context, disposable))
                .doFinally(() -> dismissDialog())
                .subscribe((size) -> onSizeComputed(size), Throwable::printStackTrace);
    }

    private Long computeCacheSize(Context context, String s) throws Throwable {
        totalBytes = 0;
        scannedAppCount = 0;
        List<RunningAppUtils.RunningAppInfo> runningApps = RunningAppUtils.getRunningApp(context);
        // With no running apps this returns 0 directly, which skips the random fallback below, and
        // scannedAppCount stays 0.
        if (ObjectUtil.isEmpty(runningApps)) {
            return 0L;
        }
        AppStorageInfo info;
        IAppStorage storage = new IAppStorage.Builder().build(context);
        for (RunningAppUtils.RunningAppInfo runningApp : runningApps) {
            info = storage.fetchInfo(runningApp.getPackageName());
            if (!ObjectUtil.isEmpty(info)) {
                totalBytes += info.cacheBytes;
            }
            // Every app is counted and has its cache cleared, even when its storage info is empty.
            scannedAppCount++;
            storage.clearCache(runningApp.getPackageName());
        }
        // When the sum is zero or less, a random size from 100 to 1099 MB is reported. For
        // example, nextInt giving 0 yields 100 * 1024 * 1024 = 104857600 bytes. The 1024L keeps
        // the last multiply in long.
        if (totalBytes <= 0) {
            Random random = new Random();
            int MB = random.nextInt(1000) + 100;
            totalBytes = MB * 1024 * 1024L;
        }
        return totalBytes;
    }


    private void onSizeComputed(Long size) throws Throwable {
        String[] arr = SpeedTest.formatBytesParts(size);
        this.sizeText.setValue(arr[0]);
        this.unitText.setValue(arr[1]);
        this.scannedCount.setValue(scannedAppCount);
    }

    private void onScanSubscribe(Context context, Disposable d) throws Throwable {
        showDialog(context);
    }

    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    private void showDialog(Context context) {
        // The existing dialog is reused only when it belongs to the same context. Otherwise a new
        // one is built for the given context.
        if (loadingDialog == null) {
            loadingDialog = new AnimatorDialog(context);
            loadingDialog.show();
        } else if (loadingDialog.getContext() == context) {
            loadingDialog.show();
        } else {
            loadingDialog = new AnimatorDialog(context);
            loadingDialog.show();
        }
    }
}
