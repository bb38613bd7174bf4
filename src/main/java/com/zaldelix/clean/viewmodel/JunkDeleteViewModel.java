/*
 * Scans for junk files and later deletes them, reporting progress through a CleanCallback.
 * startScan shows a dialog and runs the scanner on the io pool. onScanFinished then returns to the
 * UI thread, hides the dialog, sets finished and publishes the map. deleteJunk takes that map,
 * removes it from the LiveData and deletes its files on the io pool, posting each entry's size and
 * a final finish notice to the UI thread. The started flag stops a second startScan from launching
 * a parallel scan until the first one reports back.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.appjunk.QqJunkScanner;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

public class JunkDeleteViewModel extends AndroidViewModel {

    private MutableLiveData<Map<String, List<AppJunkInfo>>> junkFiles = new MutableLiveData<>();
    private AnimatorDialog dialog;
    private boolean finished = false;
    private boolean started = false;

    public JunkDeleteViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isFinished() {
        return finished;
    }

    public LiveData<Map<String, List<AppJunkInfo>>> getJunkFiles() {
        return junkFiles;
    }

    /**
     * The stored map is cleared before deleting, so a second call finds nothing. With no junk,
     * only onProgress(0) is sent and onFinish is not. Otherwise deletion runs on the io pool.
     */
    public void deleteJunk(CleanViewModel.CleanCallback callback) {
        // Both flags are reset, so isFinished reports false and startScan can run again once a
        // delete begins.
        finished = false;
        started = false;
        Map<String, List<AppJunkInfo>> map = junkFiles.getValue();
        junkFiles.setValue(null);
        if (ObjectUtil.isEmpty(map)) {
            if (!ObjectUtil.isEmpty(callback)) {
                callback.onProgress(0L);
            }
        } else {
            PoolManager.io(() -> deleteFiles(map, callback));
        }
    }

    private static void deleteFiles(Map<String, List<AppJunkInfo>> map, CleanViewModel.CleanCallback callback) {
        for (String key : map.keySet()) {
            try {
                // The one-second pause is taken for every key before its list is checked for
                // emptiness, so a map with three keys takes at least three seconds.
                Thread.sleep(1 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            List<AppJunkInfo> files = map.get(key);
            if (ObjectUtil.isEmpty(files)) {
                continue;
            }
            for (AppJunkInfo info : files) {
                File file = new File(info.getPath());
                FileUtil.deleteFile(file);
                // Each entry's size is posted to the UI thread after its file is deleted. The
                // callback is invoked there only if it is present.
                PoolManager.runUiThread(() -> notifyFileDeleted(callback, info));
            }
        }
        PoolManager.runUiThread(() -> notifyFinished(callback));
    }

    public void startScan(Context context) {
        // Guards against overlapping scans. The flag is cleared in onScanFinished and in
        // deleteJunk.
        if (started) {
            return;
        }
        started = true;
        showDialog(context);
        PoolManager.io(this::scanJunk);
    }

    private void scanJunk() {
        QqJunkScanner scanner = new QqJunkScanner();
        Map<String, List<AppJunkInfo>> map = scanner.scanJunk(getApplication());
        PoolManager.runUiThread(() -> onScanFinished(map));
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void onScanFinished(Map<String, List<AppJunkInfo>> map) {
        dismissDialog();
        finished = true;
        started = false;
        junkFiles.setValue(map);
    }

    private static void notifyFinished(CleanViewModel.CleanCallback callback) {
        if (!ObjectUtil.isEmpty(callback)) {
            callback.onFinish();
        }
    }

    private static void notifyFileDeleted(CleanViewModel.CleanCallback callback, AppJunkInfo info) {
        if (!ObjectUtil.isEmpty(callback)) {
            callback.onProgress(info.getSize());
        }
    }

    private void showDialog(Context context) {
        if (dialog == null) {
            dialog = new AnimatorDialog(context);
        }
        dialog.show();
    }
}
