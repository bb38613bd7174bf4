/*
 * Scans for junk with WxJunkScanner on an IO pool thread while a loading dialog shows, then
 * publishes a map of tag to AppJunkInfo lists through junkResult on the UI thread. clean takes
 * that map, clears the LiveData, and deletes each listed file in the background. It reports each
 * file's size and then completion to a CleanCallback, both on the UI thread. The started flag
 * stops overlapping scans, and scanned records that a result exists until clean resets it.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.appjunk.WxJunkScanner;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.ObjectUtil;
import com.zaldelix.clean.viewmodel.CleanViewModel.CleanCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

public class JunkCleanViewModel extends AndroidViewModel {
    private AnimatorDialog loadingDialog;
    /**
     * scanned is true from a finished scan until clean; started is true from startScan until
     * onScanFinished.
     */
    private boolean scanned = false, started = false;

    public JunkCleanViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<Map<String, List<AppJunkInfo>>> junkResult = new MutableLiveData<>();

    /**
     * Runs on an IO thread and sleeps one second before each tag, so a map with three tags takes
     * at least three seconds even when every list is empty; an interrupt is only printed and the
     * loop goes on.
     */
    private static void deleteJunkFiles(Map<String, List<AppJunkInfo>> infoList, CleanCallback callback) {
        for (String tag : infoList.keySet()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            List<AppJunkInfo> junkInfos = infoList.get(tag);
            // A null or empty list is skipped, but its one-second wait has already been spent.
            if (ObjectUtil.isEmpty(junkInfos))
                continue;
            for (AppJunkInfo info : junkInfos) {
                FileUtil.deleteFile(new File(info.getPath()));
                // Posts one onProgress per file, whatever deleteFile does. The finish callback is
                // posted only after the loop.
                PoolManager.runUiThread(() -> notifyCleaned(callback, info));
            }
        }

        PoolManager.runUiThread(() -> notifyFinish(callback));
    }

    private void scanJunk() {
        // The scan runs on the pool thread; the result is handed to the UI thread because setValue
        // and the dialog need it.
        Map<String, List<AppJunkInfo>> map = (new WxJunkScanner()).scanJunk(getApplication());
        PoolManager.runUiThread(() -> onScanFinished(map));
    }

    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Dismissing here keeps the dialog, which holds an Activity context, from outliving this
     * ViewModel.
     */
    @Override
    protected void onCleared() {
        dismissDialog();
        super.onCleared();
    }

    private void onScanFinished(Map<String, List<AppJunkInfo>> map) {
        dismissDialog();
        scanned = true;
        // Clearing started lets the next startScan run.
        started = false;
        junkResult.setValue(map);
    }

    private static void notifyFinish(CleanCallback callback) {
        if (!ObjectUtil.isEmpty(callback)) {
            callback.onFinish();
        }
    }

    /**
     * The callback may be null; the progress value is the size AppJunkInfo reports for the deleted
     * entry.
     */
    private static void notifyCleaned(CleanCallback callback, AppJunkInfo info) {
        if (!ObjectUtil.isEmpty(callback)) {
            callback.onProgress(info.getSize());
        }
    }

    /**
     * A dialog still held is reused; dismissDialog nulls it after each scan.
     */
    private void showDialog(Context context) {
        if (loadingDialog == null)
            loadingDialog = new AnimatorDialog(context);

        loadingDialog.show();
    }

    public boolean isScanned() {
        return scanned;
    }

    public LiveData<Map<String, List<AppJunkInfo>>> getJunkResult() {
        return junkResult;
    }

    /**
     * Resets both flags and clears the result before deleting, so observers see null at once. With
     * no result it reports onProgress(0) and never calls onFinish.
     */
    public void clean(CleanCallback callback) {
        scanned = false;
        started = false;
        Map<String, List<AppJunkInfo>> infoList = junkResult.getValue();
        junkResult.setValue(null);
        if (ObjectUtil.isEmpty(infoList)) {
            if (!ObjectUtil.isEmpty(callback)) {
                callback.onProgress(0);
            }

            return;
        }

        // The map was read before setValue(null), so deletion works on the old result while
        // observers already see null.
        PoolManager.io(() -> deleteJunkFiles(infoList, callback));
    }

    /**
     * started blocks a second scan until onScanFinished. The dialog is built for each scan, from the
     * context passed to it.
     */
    public void startScan(Context context) {
        if (started)
            return;

        started = true;
        showDialog(context);
        PoolManager.io(this::scanJunk);
    }
}
