/*
 * Keeps four observable lists of zip file items, one per category key, and runs scans, deletion
 * and extraction over them. scanCategory builds a list on an io thread and publishes it on the
 * main thread into the matching LiveData. Selection lives in each item's checked flag.
 * setCategorySelected changes those flags in place, isAllSelected and countSelected read them, and
 * deleteSelected and extractCategory act on the checked items. Scans and extractions share one
 * progress dialog, shown when the work is subscribed and dismissed when it ends.
 */
package com.velvolor.clean.nature.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.utils.ZipHelper;
import com.zaldelix.clean.utils.CleanFileScanner;
import com.velvolor.clean.nature.ui.widgets.CircleLoadingDialog;
import com.wangyou.clear.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanFileViewModel extends AndroidViewModel {

    /**
     * The combined list, filled from all three scanner lists, so its items are built separately
     * from those in the three per-source lists below.
     */
    private MutableLiveData<List<CleanFileScanner.FileItem>> allFiles = new MutableLiveData<>();
    private MutableLiveData<List<CleanFileScanner.FileItem>> wechatFiles = new MutableLiveData<>();
    private MutableLiveData<List<CleanFileScanner.FileItem>> qqFiles = new MutableLiveData<>();
    private MutableLiveData<List<CleanFileScanner.FileItem>> baiduFiles = new MutableLiveData<>();
    /**
     * Shared by every running scan and extraction; null whenever no dialog is showing.
     */
    private CircleLoadingDialog progressDialog;


    public MutableLiveData<List<CleanFileScanner.FileItem>> getBaiduFiles() {
        return baiduFiles;
    }

    /**
     * An unknown category leaves files null and gets the same toast and false as an empty list.
     */
    public boolean deleteSelected(Context context, String category) {
        List<CleanFileScanner.FileItem> files = null;
        switch (category) {
            case "全部":
                files = getAllFiles().getValue();
                break;
            case "微信":
                files = getWechatFiles().getValue();
                break;
            case "QQ":
                files = getQqFiles().getValue();
                break;
            case "百度网盘":
                files = getBaiduFiles().getValue();
                break;
        }
        // Only emptiness is checked, not whether anything is checked; with nothing checked the
        // loop deletes nothing and the rescan and toast still happen.
        if (null == files || files.size() == 0) {
            Toast.makeText(context, "请先选择文件~", Toast.LENGTH_SHORT).show();
            return false;
        }

        for (CleanFileScanner.FileItem fileItem : files) {
            if (fileItem.checked) {
                fileItem.delete2(context);
            }
        }
        // Rescans every category because a file appears in both the combined list and its own
        // source list, and deleting through one list leaves a stale entry in the other. The scans
        // run asynchronously, so this method returns and toasts before the lists are refreshed.
        scanCategory("全部", context);
        scanCategory("微信", context);
        scanCategory("QQ", context);
        scanCategory("百度网盘", context);
        Toast.makeText(context, "删除完成~", Toast.LENGTH_SHORT).show();
        return true;
    }

    public boolean isAllSelected(String category) {
        List<CleanFileScanner.FileItem> files = null;
        switch (category) {
            case "全部":
                files = getAllFiles().getValue();
                break;
            case "微信":
                files = getWechatFiles().getValue();
                break;
            case "QQ":
                files = getQqFiles().getValue();
                break;
            case "百度网盘":
                files = getBaiduFiles().getValue();
                break;
        }
        // Unknown or empty categories count as not all selected, so a select-all control stays off
        // when there is nothing to select.
        if (null == files || files.size() == 0) {
            return false;
        }
        boolean isAllSelected = true;
        for (CleanFileScanner.FileItem fileItem : files) {
            // Any unchecked item makes the result false, e.g. flags [true, false, true] give
            // false.
            isAllSelected &= fileItem.checked;
        }
        return isAllSelected;
    }

    public boolean setCategorySelected(Context context, String category, boolean isSelectAll) {
        List<CleanFileScanner.FileItem> files = null;
        switch (category) {
            case "全部":
                files = getAllFiles().getValue();
                break;
            case "微信":
                files = getWechatFiles().getValue();
                break;
            case "QQ":
                files = getQqFiles().getValue();
                break;
            case "百度网盘":
                files = getBaiduFiles().getValue();
                break;
        }
        if (null == files || files.size() == 0) {
            Toast.makeText(context, "没有可供选择的文件~", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Flags are changed in place and the LiveData is not set again, so observers are not
        // notified; the caller must refresh its own view.
        for (CleanFileScanner.FileItem fileItem : files) {
            fileItem.checked = isSelectAll;
        }
        return true;
    }

    public MutableLiveData<List<CleanFileScanner.FileItem>> getWechatFiles() {
        return wechatFiles;
    }

    @SuppressLint("CheckResult")
    public void scanCategory(String category, Context context) {
        // One list per category, but only the one matching category is filled and published; the
        // others stay empty and are dropped.
        final List<CleanFileScanner.FileItem> result1 = new ArrayList<>();
        final List<CleanFileScanner.FileItem> result2 = new ArrayList<>();
        final List<CleanFileScanner.FileItem> result3 = new ArrayList<>();
        final List<CleanFileScanner.FileItem> result4 = new ArrayList<>();
        Observable.just(1)
                .map(integer -> {
                    // Runs on the io thread; the lists are handed to LiveData only in the
                    // subscriber, after this step has finished. An unknown category fills nothing,
                    // and the dialog is still shown and dismissed.
                    switch (category) {
                        case "全部":
                            result1.addAll(CleanFileScanner.listWeixinZips());
                            result1.addAll(CleanFileScanner.listQqZips(getApplication()));
                            result1.addAll(CleanFileScanner.listBaiduNetdiskZips());
                            break;
                        case "微信":
                            result2.addAll(CleanFileScanner.listWeixinZips());
                            break;
                        case "QQ":
                            result3.addAll(CleanFileScanner.listQqZips(getApplication()));
                            break;
                        case "百度网盘":
                            result4.addAll(CleanFileScanner.listBaiduNetdiskZips());
                            break;
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs synchronously on the thread that calls scanCategory, because it sits
                    // below subscribeOn, so the method must be called on the main thread to show
                    // the dialog.
                    onScanStart(context, disposable);
                })
                .doFinally(() -> {
                    // Placed after observeOn, so the dialog is dismissed on the main thread after
                    // both success and failure.
                    dismissProgress();
                })
                .subscribe(aBoolean -> {
                    // setValue rather than postValue is correct here because observeOn has moved
                    // delivery to the main thread.
                    switch (category) {
                        case "全部":
                            allFiles.setValue(result1);
                            break;
                        case "微信":
                            wechatFiles.setValue(result2);
                            break;
                        case "QQ":
                            qqFiles.setValue(result3);
                            break;
                        case "百度网盘":
                            baiduFiles.setValue(result4);
                            break;
                    }
                }, throwable -> {
                    Toast.makeText(context, "扫描失败~", Toast.LENGTH_SHORT).show();
                });
    }

    private void onScanStart(Context context, Disposable disposable) throws Throwable {
        showProgress(context, "扫描中");
    }

    /**
     * There is a single dialog, created again after each dismissal. A later call while it exists
     * reuses it with the first context and sets the new text. Overlapping operations share it, and
     * whichever finishes first dismisses it.
     */
    private void showProgress(Context context, String text) {
        if (progressDialog == null) {
            progressDialog = new CircleLoadingDialog(context).setText(text);
        } else {
            progressDialog.setText(text);
        }
        progressDialog.show();
    }

    public CleanFileViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CleanFileScanner.FileItem>> getAllFiles() {
        return allFiles;
    }


    public MutableLiveData<List<CleanFileScanner.FileItem>> getQqFiles() {
        return qqFiles;
    }


    /**
     * Returns 0 for an unknown or empty category; otherwise counts checked flags, e.g. three items
     * with two checked give 2.
     */
    public int countSelected(String category) {
        List<CleanFileScanner.FileItem> files = null;
        switch (category) {
            case "全部":
                files = getAllFiles().getValue();
                break;
            case "微信":
                files = getWechatFiles().getValue();
                break;
            case "QQ":
                files = getQqFiles().getValue();
                break;
            case "百度网盘":
                files = getBaiduFiles().getValue();
                break;
        }
        if (null == files || files.size() == 0) {
            return 0;
        }
        int fileCount = 0;
        for (CleanFileScanner.FileItem fileItem : files) {
            if (fileItem.checked) {
                fileCount++;
            }
        }
        return fileCount;
    }

    @SuppressLint("CheckResult")
    public boolean extractCategory(Context context, String category) {
        List<CleanFileScanner.FileItem> files = null;
        switch (category) {
            case "全部":
                files = getAllFiles().getValue();
                break;
            case "微信":
                files = getWechatFiles().getValue();
                break;
            case "QQ":
                files = getQqFiles().getValue();
                break;
            case "百度网盘":
                files = getBaiduFiles().getValue();
                break;
        }
        if (null == files || files.size() == 0) {
            Toast.makeText(context, "请先选择文件~", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The lambda cannot capture files, because it is reassigned in the switch, so it needs
        // this final alias.
        final List<CleanFileScanner.FileItem> selectedFiles = files;
        Observable.just(1)
                .map(integer -> extractFiles(selectedFiles, context, integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    onExtractStart(context, disposable);
                })
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(aBoolean -> {
                    onExtractDone(context, aBoolean);
                }, throwable -> {
                    Toast.makeText(context, "解压失败~", Toast.LENGTH_SHORT).show();
                });
        return true;
    }

    private static Boolean extractFiles(List<CleanFileScanner.FileItem> files, Context context, Integer s) throws Throwable {
        // An exception from one archive ends the loop and reaches the failure toast; archives
        // already extracted stay on disk.
        for (CleanFileScanner.FileItem fileItem : files) {
            if (fileItem.checked) {
                // Each checked archive goes into a folder under the external storage root, named
                // after the app_name string and then the archive name without its extension, e.g.
                // photos.zip goes to <root>/<app name>/photos.
                ZipHelper.openFromUri(context, fileItem.getUri()).extractTo(new File(Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.app_name) + "/" + stripExtension(fileItem.getName())).getAbsolutePath());
            }
        }
        return true;
    }

    /**
     * Cuts at the last dot, e.g. "a.b.zip" gives "a.b" and ".zip" gives ""; a name with no dot,
     * null or an empty string comes back unchanged.
     */
    public static String stripExtension(String fileName) {
        if (fileName == null || fileName.length() <= 0) {
            return fileName;
        }
        // 46 is '.'
        int index = fileName.lastIndexOf(46);
        if (index > -1 && index < fileName.length()) {
            return fileName.substring(0, index);
        }
        return fileName;
    }

    private void onExtractStart(Context context, Disposable disposable) throws Throwable {
        showProgress(context, "解压中");
    }

    /**
     * The emitted value is always true from extractFiles, so the same done toast is shown every
     * time.
     */
    private static void onExtractDone(Context context, Boolean aBoolean) throws Throwable {
        Toast.makeText(context, "解压完成~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing if no dialog is currently held.
     */
    private void dismissProgress() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
