/*
 * Finds large videos on the device, shows them as a selectable list and deletes the checked ones.
 * Results are published through LiveData: the list, a count label, the total size, and the size
 * and number freed. loadVideos() scans in a PoolManager io task and returns to the UI thread to
 * publish. The select, deselect, toggle and delete operations each do one step on an RxJava io
 * thread and deliver the result on the main thread. videoCount and totalBytes are shared by the
 * scan, the deletion and the publishing steps, and one loading dialog is reused until it is
 * dismissed.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.VideoInfo;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.utils.SpeedTest;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.ObjectUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoCleanViewModel extends AndroidViewModel {

    private MutableLiveData<List<VideoInfo>> videoList = new MutableLiveData<>();
    private MutableLiveData<Long> totalSizeMb = new MutableLiveData<>();
    private MutableLiveData<String> sizeValue = new MutableLiveData<>();
    private MutableLiveData<String> sizeUnit = new MutableLiveData<>();
    private MutableLiveData<String> countText = new MutableLiveData<>();
    private MutableLiveData<Integer> deletedCount = new MutableLiveData<>();
    /**
     * Number and byte total of the listed videos; scanVideos() sets them and deleteCheckedFiles()
     * recomputes them, and both are read when the labels are published.
     */
    private int videoCount;
    private long totalBytes;
    // Only videos of at least this size are listed
    private static long minVideoSize = 60l * 1024l * 1024l;
    private AnimatorDialog loadingDialog;

    public VideoCleanViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<VideoInfo>> getVideoList() {
        return videoList;
    }

    public LiveData<Long> getTotalSizeMb() {
        return totalSizeMb;
    }

    public MutableLiveData<String> getSizeValue() {
        return sizeValue;
    }

    public MutableLiveData<String> getSizeUnit() {
        return sizeUnit;
    }

    public LiveData<String> getCountText() {
        return countText;
    }

    public MutableLiveData<Integer> getDeletedCount() {
        return deletedCount;
    }

    /**
     * The dialog is shown on the calling thread before the scan is queued, and showVideos() or
     * onEmptyScan() dismisses it.
     */
    public void loadVideos(Context context) {
        showLoadingDialog(context);
        PoolManager.io(() -> {
            scanVideos();
        });
    }

    private void scanVideos() {
        List<AndroidFileUtil.ImageInfo> fileList = AndroidFileUtil.fetchVideoInfoList(getApplication());
        // When nothing is found, the empty state is published on the UI thread and the counters
        // keep their old values.
        if (ObjectUtil.isEmpty(fileList)) {
            PoolManager.runUiThread(() -> onEmptyScan());
            return;
        }

        List<VideoInfo> temp = new ArrayList<>();
        // The counters are reset before the loop so that a repeated scan does not add onto the
        // previous totals.
        videoCount = 0;
        totalBytes = 0;
        for (AndroidFileUtil.ImageInfo imageInfo : fileList) {
            try {
                File file = new File(imageInfo.path);
                // Entries whose file is gone, or that are smaller than minVideoSize, are skipped
                // and not counted.
                if (file.exists()
                        && imageInfo.size >= minVideoSize) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    VideoInfo info = new VideoInfo();
                    info.tag = imageInfo.tag;
                    info.size = imageInfo.size;
                    info.path = imageInfo.path;
                    info.lastModified = imageInfo.lastModified;
                    info.isVideo = imageInfo.isVideo;

                    retriever.setDataSource(info.path);
                    Bitmap bitmap = retriever.getFrameAtTime();
                    info.bitmap = bitmap;

                    // The duration metadata is a millisecond string; "125400" becomes 125 seconds
                    // and then "00:02:05". A missing value leaves info.time unset.
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (!TextUtils.isEmpty(duration)) {
                        int time = Integer.parseInt(duration) / 1000;
                        info.time = formatDuration(time);
                    }

                    temp.add(info);
                    retriever.release();

                    // Counting comes after the entry is added, so a file that throws earlier is
                    // neither listed nor counted.
                    videoCount++;
                    totalBytes += imageInfo.size;
                }

            } catch (Exception e) {
                // An unreadable video is skipped, and the scan goes on with the next one.
                e.printStackTrace();
            }
        }
        // LiveData.setValue must run on the main thread, so the finished list is handed to the UI
        // thread instead of being published here.
        PoolManager.runUiThread(() -> showVideos(temp));
    }

    private void showVideos(List<VideoInfo> list) {
        dismissLoadingDialog();
        videoList.setValue(list);
        countText.setValue(videoCount + "个视频");
        // Integer division truncates: 150,000,000 bytes gives 146,484 KB and then 143 MB.
        totalSizeMb.setValue(totalBytes / 1024 / 1024);
    }

    private void onEmptyScan() {
        dismissLoadingDialog();
        // A null list, not an empty one, marks the nothing-found state for observers.
        videoList.setValue(null);
        totalSizeMb.setValue(0L);
        countText.setValue("0个视频");
    }

    /**
     * Formats seconds as zero-padded HH:MM:SS; 3725 gives hours 1, minutes 2, seconds 5 and
     * "01:02:05". Hours do not wrap, so 360000 seconds gives "100:00:00".
     */
    private static String formatDuration(int seconds) {
        int secs = seconds % 60;
        int minutes = (seconds / 60) % 60;
        int hours = (seconds / 60) / 60;
        StringBuilder time = new StringBuilder();
        if (hours < 10) time.append("0");
        time.append(hours).append(":");

        if (minutes < 10) time.append("0");
        time.append(minutes).append(":");

        if (secs < 10) time.append("0");
        time.append(secs);

        return time.toString();
    }

    @SuppressLint("CheckResult")
    public void selectAll(Context context) {
        // The map step runs on an io thread. doOnSubscribe runs on the calling thread as soon as
        // subscribe() is called, so the dialog appears before the work starts. doFinally dismisses
        // it once the result or an error has been delivered.
        Observable.just("")
                .map(data -> checkAll(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSelectStart(context, disposable))
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(data -> onSelectDone(data));
    }

    private void onSelectStart(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }


    /**
     * Sets every item in the current list to checked in place and returns that same list. With no
     * list it returns Observable.empty() only as a non-List value, which onSelectDone() turns into
     * a null list.
     */
    private Object checkAll(String data) throws Throwable {
        if (getVideoList().getValue() != null) {
            List<VideoInfo> list = getVideoList().getValue();
            if (list != null) {
                for (VideoInfo bean : list) {
                    bean.checked = true;
                }
            }
            return list;
        } else {
            return Observable.empty();
        }
    }

    private void onSelectDone(Object data) throws Throwable {
        // The items were changed in place, so setting the same list instance again is what
        // notifies observers.
        if (data instanceof List) {
            videoList.setValue((List<VideoInfo>) data);
        } else {
            videoList.setValue(null);
        }
    }

    @SuppressLint("CheckResult")
    public void deselectAll(Context context) {
        Observable.just("")
                .map(data -> uncheckAll(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onDeselectStart(context, disposable))
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(data -> onDeselectDone(data));
    }

    /**
     * Works like checkAll(), but clears every checked flag.
     */
    private Object uncheckAll(String data) throws Throwable {
        if (getVideoList().getValue() != null) {
            List<VideoInfo> list = getVideoList().getValue();
            if (list != null) {
                for (VideoInfo bean : list) {
                    bean.checked = false;
                }
            }
            return list;
        } else {
            return Observable.empty();
        }

    }

    private void onDeselectStart(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    private void onDeselectDone(Object data) throws Throwable {
        if (data instanceof List) {
            videoList.setValue((List<VideoInfo>) data);
        } else {
            videoList.setValue(null);
        }
    }

    @SuppressLint("CheckResult")
    public void toggleSelection(Context context, int position) {
        // Unlike select-all and delete, toggling shows no loading dialog.
        Observable.just("")
                .map(data -> toggleCheckAt(position, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onToggleDone(data));
    }


    /**
     * Only the item at index position is flipped. A negative or out-of-range position changes
     * nothing but still republishes the list.
     */
    private Object toggleCheckAt(int position, String data) throws Throwable {
        if (getVideoList().getValue() != null) {
            List<VideoInfo> list = getVideoList().getValue();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).checked = !list.get(i).checked;
                    }
                }
            }
            return list;
        } else {
            return Observable.empty();
        }
    }

    private void onToggleDone(Object data) throws Throwable {
        if (data instanceof List) {
            videoList.setValue((List<VideoInfo>) data);
        } else {
            videoList.setValue(null);
        }
    }

    /**
     * Count and byte total from before the latest deletion. deleteCheckedFiles() saves them on the
     * io thread, and onDeleteDone() reads them to report what was freed.
     */
    private long previousBytes;
    private int previousCount;

    @SuppressLint("CheckResult")
    public void deleteSelected(Context context) {
        Observable.just("")
                .map(data -> deleteCheckedFiles(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onDeleteStart(context, disposable))
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(data -> onDeleteDone(data));
    }

    // Returns the remaining videos, or Observable.empty() when nothing is left
    private Object deleteCheckedFiles(String data) throws Throwable {
        previousCount = videoCount;
        previousBytes = totalBytes;
        if (getVideoList().getValue() != null) {
            List<VideoInfo> list = getVideoList().getValue();
            if (list != null) {
                Iterator<VideoInfo> it = list.iterator();
                while (it.hasNext()) {
                    VideoInfo bean = it.next();
                    // An entry leaves the list only if it is checked, its file exists and delete()
                    // succeeds. A failed delete keeps the entry, still checked and still in the
                    // totals.
                    if (bean.checked) {
                        File file = new File(bean.path);
                        if (file.exists()) {
                            boolean result = file.delete();
                            if (result) {
                                it.remove();
                            }
                        }
                    }
                }

                // When every entry is gone, the non-List marker makes onDeleteDone() report the
                // whole previous count and size as freed.
                if (ObjectUtil.isEmpty(list)) {
                    return Observable.empty();
                }
                // Totals are rebuilt from the remaining entries, and a new list holding the same
                // VideoInfo objects is returned.
                videoCount = 0;
                totalBytes = 0;
                List<AndroidFileUtil.ImageInfo> temp = new ArrayList<>();
                for (VideoInfo bean : list) {
                    temp.add(bean);
                    videoCount++;
                    totalBytes += bean.size;
                }

                return temp;
            }
        }
        return Observable.empty();
    }

    private void onDeleteStart(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    private void onDeleteDone(Object data) throws Throwable {
        if (data instanceof List) {
            videoList.setValue((List<VideoInfo>) data);
            countText.setValue(videoCount + "个视频");
            totalSizeMb.setValue(totalBytes / 1024 / 1024);

            // The freed size is the difference of the byte totals: 500 MB before and 300 MB left
            // gives 200 MB. formatBytesParts splits that into the value and unit strings stored in
            // sizeValue and sizeUnit.
            String[] deleteSize = SpeedTest.formatBytesParts(previousBytes - totalBytes);
            sizeValue.setValue(deleteSize[0]);
            sizeUnit.setValue(deleteSize[1]);

            // For example, 5 videos before and 3 left reports 2 deleted.
            deletedCount.setValue(previousCount - videoCount);
        } else {
            videoList.setValue(null);
            totalSizeMb.setValue(0L);
            countText.setValue("0个视频");
            String[] deleteSize = SpeedTest.formatBytesParts(previousBytes);
            sizeValue.setValue(deleteSize[0]);
            sizeUnit.setValue(deleteSize[1]);

            deletedCount.setValue(previousCount);
        }
    }

    /**
     * The existing dialog is reused only if it was built with the same Context. For a different
     * Context the old dialog is dismissed and a new one is built for the new Context.
     */
    private void showLoadingDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new AnimatorDialog(context);
            loadingDialog.show();
        } else {
            if (loadingDialog.getContext() == context) {
                loadingDialog.show();
            } else {
                dismissLoadingDialog();
                loadingDialog = new AnimatorDialog(context);
                loadingDialog.show();
            }
        }
    }

    /**
     * The field is cleared after dismissing, so the next showLoadingDialog() after a dismissal
     * builds a fresh dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
