/*
 * Backs a cleaning screen that finds large photos and screenshots on the device, lets the user
 * check items, and deletes the checked files while publishing lists, counts and sizes through
 * LiveData. startScan shows a loading dialog and hands scanImages to PoolManager.io, and the
 * result is posted through PoolManager.runUiThread to applyScanResult, which fills the list and
 * label LiveData. Each selection and delete method runs one Rx map step on the io scheduler over
 * the list already held in photos or screenshots, changing its items in place, then sets the
 * result on the main thread. The int and long counters are shared running totals: a scan fills
 * them, and a delete snapshots them into the original fields so it can report the difference.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.PhotoInfo;
import com.zaldelix.clean.model.ScreenInfo;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.utils.SpeedTest;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.ObjectUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CleanViewModel extends AndroidViewModel {

    /**
     * Holds the current large-photo list; the selection and delete methods read this same list
     * back through getPhotos, change its items or the list itself in place, then set it again.
     */
    private MutableLiveData<List<PhotoInfo>> photos =new MutableLiveData<>();
    /**
     * Size label in whole megabytes, built by integer division, so anything under 1 MB shows as
     * 0MB.
     */
    private MutableLiveData<String> photoSizeMb =new MutableLiveData<>();
    /**
     * Number part of the space freed by the last photo delete, as returned by
     * SpeedTest.formatBytesParts; only a photo delete sets it, and photoSizeUnit gets the matching
     * unit part.
     */
    private MutableLiveData<String> photoSizeValue =new MutableLiveData<>();

    private MutableLiveData<String> photoSizeUnit =new MutableLiveData<>();
    /**
     * Screenshot counterpart of photoSizeValue, set only by a screenshot delete;
     * screenshotSizeUnit holds its unit part.
     */
    private MutableLiveData<String> screenshotSizeValue =new MutableLiveData<>();

    private MutableLiveData<String> screenshotSizeUnit =new MutableLiveData<>();

    /**
     * Sum of the two categories' megabyte values, each truncated before adding: 1.9 MB of photos
     * and 1.9 MB of screenshots show as 1 + 1 = 2MB.
     */
    private MutableLiveData<String> totalSizeMb =new MutableLiveData<>();
    private MutableLiveData<String> photoCountText =new MutableLiveData<>();

    private MutableLiveData<List<ScreenInfo>> screenshots =new MutableLiveData<>();
    private MutableLiveData<String> screenshotSizeMb =new MutableLiveData<>();
    private MutableLiveData<String> screenshotCountText =new MutableLiveData<>();

    /** 图片删除结果：已删除图片数（张） */
    private MutableLiveData<Integer> deletedPhotoCount = new MutableLiveData<>();
    /** 图片删除结果：已删除截屏数（张） */
    private MutableLiveData<Integer> deletedScreenshotCount = new MutableLiveData<>();

    /**
     * Created lazily by showLoading and dropped by dismissLoading, so at most one dialog is held
     * at a time.
     */
    private AnimatorDialog loadingDialog;
    /**
     * Non-screenshot images below 1,048,576 bytes are skipped by the scan; screenshots are kept at
     * any size.
     */
    private static long LARGE_FILE_THRESHOLD = 1 * 1024 * 1024; // 1MB
    /**
     * Running totals rebuilt by scanImages and the delete steps on a background thread, and read
     * by the apply methods on the main thread after those steps have finished.
     */
    private int photoCount = 0;
    private int screenshotCount = 0;
    private long photoTotalSize = 0; // 单位：字节
    private long screenshotTotalSize = 0;
    /** 删除前保存原始值，用于计算删除增量 */
    private int originalPhotoCount;
    private long originalPhotoSize;
    private int originalScreenshotCount;
    private long originalScreenshotSize;



    public CleanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows the empty state when the device query returns nothing: both lists become null and
     * every label reads zero.
     */
    private void resetStats() {
        dismissLoading();
        //photos
        photos.setValue(null);
        photoSizeMb.setValue("0MB");
        photoCountText.setValue("0张");
        //screenshots
        screenshots.setValue(null);
        screenshotSizeMb.setValue("0MB");
        screenshotCountText.setValue("0张");
        //totalsize
        totalSizeMb.setValue("0MB");
    }

    /**
     * Must run on the main thread, as LiveData.setValue requires. Example: photoTotalSize of
     * 5,500,000 bytes gives 5,500,000 / 1024 = 5371, then 5371 / 1024 = 5, so the label reads 5MB.
     */
    private void applyScanResult(List<PhotoInfo> photos, List<ScreenInfo> screenshots) {
        dismissLoading();
        //photos
        this.photos.setValue(photos);
        photoCountText.setValue(photoCount + "张");
        photoSizeMb.setValue((photoTotalSize / 1024 / 1024) + "MB");
        //screenshots
        this.screenshots.setValue(screenshots);
        screenshotCountText.setValue(screenshotCount + "张");
        screenshotSizeMb.setValue((screenshotTotalSize / 1024 / 1024) + "MB");
        //totalsize
        totalSizeMb.setValue(((photoTotalSize / 1024 / 1024) + (screenshotTotalSize / 1024 / 1024) ) + "MB");
    }

    /**
     * The dialog is shown on the caller's thread first, then the media query runs in the task
     * given to PoolManager.io; the dialog closes when either a result or the empty state is
     * applied.
     */
    public void startScan(Context context) {
        showLoading(context);
        PoolManager.io(()->{
            scanImages();
        });
    }

    /**
     * Sorts every image from the device query into screenshots or large photos, rebuilding the
     * four counters from zero.
     */
    private void scanImages() {
        //origin data
        List<AndroidFileUtil.ImageInfo> infos= AndroidFileUtil.fetchImageInfoList(getApplication());
        // Nothing to show: post the empty state and skip the counter reset below.
        if (ObjectUtil.isEmpty(infos)) {
            PoolManager.runUiThread(()->{
                resetStats();
            });
            return;
        }
        //user data
        List<PhotoInfo> photos= new ArrayList<>();
        List<ScreenInfo> screenInfos= new ArrayList<>();
        //stat data
        photoCount = 0;
        screenshotCount = 0;
        photoTotalSize = 0;
        screenshotTotalSize = 0;
        try {
            for (AndroidFileUtil.ImageInfo imageInfo : infos) {
                // Entries whose file is no longer on disk are left out of both lists and both
                // totals.
                if (!new File(imageInfo.path).exists()) continue;
                // Each entry is copied into both model types, since which list it joins is decided
                // afterwards; only one of the two copies is kept.
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.size = imageInfo.size;
                photoInfo.tag = imageInfo.tag;
                photoInfo.lastModified = imageInfo.lastModified;
                photoInfo.path = imageInfo.path;
                photoInfo.isVideo = imageInfo.isVideo;
                ScreenInfo screenInfo = new ScreenInfo();
                screenInfo.size = imageInfo.size;
                screenInfo.tag = imageInfo.tag;
                screenInfo.lastModified = imageInfo.lastModified;
                screenInfo.path = imageInfo.path;
                screenInfo.isVideo = imageInfo.isVideo;

                // Classification is by path alone: a path containing "screenshot" in any letter
                // case, such as .../Pictures/Screenshots/a.png, is a screenshot whatever its size;
                // anything else must reach LARGE_FILE_THRESHOLD, so a 900 KB camera photo is
                // dropped and a 2 MB one is kept.
                if (imageInfo.path.toLowerCase().contains("screenshot")) {
                    screenInfos.add(screenInfo);
                    // 统计截屏信息
                    screenshotCount++;
                    screenshotTotalSize += imageInfo.size;
                }else {
                    if (imageInfo.size >= LARGE_FILE_THRESHOLD) {
                        photos.add(photoInfo);
                        // 统计大图片信息
                        photoCount++;
                        photoTotalSize += imageInfo.size;
                    }
                }
            }
        }catch (Exception e){
            // An exception ends the loop early, but the items gathered so far are still published
            // below, and the counters match them because each add updates its counter in the same
            // step.
            e.printStackTrace();
        }
        // Posting to the UI thread is required because applyScanResult sets LiveData values and
        // closes the dialog.
        PoolManager.runUiThread(()->{
            applyScanResult(photos,screenInfos);
        });

    }

    @SuppressLint("CheckResult")
    public void selectAllPhotos(Context context) {
        // doOnSubscribe runs on the caller's thread when subscribe is called, before the map step
        // starts on the io scheduler; doFinally closes the dialog after success or error. Because
        // map may not emit null, a null list here becomes an error that the error consumer prints,
        // and photos is not set again.
        Observable.just("")
                .map(s -> markAllPhotosChecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showPhotoLoadingOnSubscribe(context,disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(new Consumer<List<PhotoInfo>>() {
                    @Override
                    public void accept(List<PhotoInfo> photoInfos) throws Throwable {
                        setPhotoList(photoInfos);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Sets the same list instance again so observers are notified even though only item flags
     * changed.
     */
    private void setPhotoList(List<PhotoInfo> photoInfos) throws Throwable {
        //photos
        photos.setValue(photoInfos);
    }

    private void showPhotoLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    /**
     * Sets the checked flag on the items photos already holds and returns that same list; the
     * String parameter is only the dummy item emitted by Observable.just.
     */
    private List<PhotoInfo> markAllPhotosChecked(String s) throws Throwable {
        List<PhotoInfo> photos = getPhotos().getValue();
        if (photos != null) {
            for (PhotoInfo photo : photos) {
                photo.checked = true;
            }
        }
        return photos;
    }

    @SuppressLint("CheckResult")
    public void selectAllScreenshots(Context context) {
        // Same dialog and thread flow as selectAllPhotos, applied to the screenshot list.
        Observable.just("")
                .map(s -> markAllScreenshotsChecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showScreenshotLoadingOnSubscribe(context,disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(new Consumer<List<ScreenInfo>>() {
                    @Override
                    public void accept(List<ScreenInfo> screenInfos) throws Throwable {
                        setScreenshotList(screenInfos);
                    }
                }, Throwable::printStackTrace);
    }

    private void setScreenshotList(List<ScreenInfo> screenInfos) throws Throwable {
        screenshots.setValue(screenInfos);
    }

    private void showScreenshotLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private List<ScreenInfo> markAllScreenshotsChecked(String s) throws Throwable {
        List<ScreenInfo> screenshots = getScreenshots().getValue();
        if (screenshots != null) {
            for (ScreenInfo screenshot : screenshots) {
                screenshot.checked = true;
            }
        }
        return screenshots;
    }

    @SuppressLint("CheckResult")
    public void togglePhoto(Context context, int position) {
        // Flips one photo's checked flag without showing a dialog; the context argument is not
        // used.
        Observable.just("")
                .map(s -> togglePhotoChecked(position,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PhotoInfo>>() {
                    @Override
                    public void accept(List<PhotoInfo> photoInfos) throws Throwable {
                        refreshPhotoList(photoInfos);
                    }
                });
    }

    private void refreshPhotoList(List<PhotoInfo> photoInfos) throws Throwable {
        photos.setValue(photoInfos);
    }

    /**
     * Walks every index but acts only on position, so an index outside 0..size-1 changes nothing
     * and the list comes back unchanged. Example: position 2 in a five-item list flips only the
     * third item.
     */
    private List<PhotoInfo> togglePhotoChecked(int position,String s) throws Throwable {
        List<PhotoInfo> photos = getPhotos().getValue();
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (i != position) continue;
                PhotoInfo photo = photos.get(i);
                photo.checked = !photo.checked;
            }
        }
        return photos;
    }

    @SuppressLint("CheckResult")
    public void toggleScreenshot(Context context, int position) {
        Observable.just("")
                .map(s -> toggleScreenshotChecked(position,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ScreenInfo>>() {
                    @Override
                    public void accept(List<ScreenInfo> screenInfos) throws Throwable {
                        refreshScreenshotList(screenInfos);
                    }
                });
    }

    private void refreshScreenshotList(List<ScreenInfo> screenInfos) throws Throwable {
        screenshots.setValue(screenInfos);
    }

    /**
     * Same index rule as togglePhotoChecked: only the item at position flips.
     */
    private List<ScreenInfo> toggleScreenshotChecked(int position,String s) throws Throwable {
        List<ScreenInfo> screenshots = getScreenshots().getValue();
        if (screenshots != null) {
            for (int i = 0; i < screenshots.size(); i++) {
                if (i != position) continue;
                ScreenInfo screenshot = screenshots.get(i);
                screenshot.checked = !screenshot.checked;
            }
        }
        return screenshots;
    }

    @SuppressLint("CheckResult")
    public void deletePhotos(Context context) {
        // Deletes the checked photos on the io scheduler, then applies either the remaining list
        // or the nothing-left state on the main thread, with the dialog open for the whole run.
        Observable.just("")
                .map(s -> deleteCheckedPhotos(context,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showDeletePhotoLoadingOnSubscribe(context,disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        applyPhotoDeleteResult(o);
                    }
                });
    }

    /**
     * The result type picks the branch: a List means photos remain; any other object, the
     * Observable.empty marker from deleteCheckedPhotos, means none are left or there was no list.
     */
    private void applyPhotoDeleteResult(Object o) throws Throwable {
        if (o instanceof List){
            photos.setValue((List<PhotoInfo>) o);
            photoCountText.setValue(photoCount + "张");
            photoSizeMb.setValue((photoTotalSize / 1024 / 1024) + "MB");
            totalSizeMb.setValue(((photoTotalSize / 1024 / 1024) + (screenshotTotalSize / 1024 / 1024) ) + "MB");
            // Example: 10 photos totalling 30 MB before, three 4 MB photos deleted, leaves
            // photoCount 7 and photoTotalSize 18 MB, so 3 is reported as deleted and the 12 MB
            // difference goes to formatBytesParts.
            deletedPhotoCount.setValue(originalPhotoCount - photoCount);
            String[] photoSize = SpeedTest.formatBytesParts(originalPhotoSize - photoTotalSize);
            photoSizeValue.setValue(photoSize[0]);
            photoSizeUnit.setValue(photoSize[1]);
            return;
        }
        //no photos left
        photos.setValue(null);
        photoCountText.setValue("0张");
        photoSizeMb.setValue("0MB");
        totalSizeMb.setValue(((screenshotTotalSize / 1024 / 1024) ) + "MB");
        // No photos remain, so the whole count and size recorded before the delete are reported as
        // freed, and the total label above keeps only the screenshot megabytes.
        deletedPhotoCount.setValue(originalPhotoCount);
        String[] photoSize = SpeedTest.formatBytesParts(originalPhotoSize);
        photoSizeValue.setValue(photoSize[0]);
        photoSizeUnit.setValue(photoSize[1]);
    }

    private void showDeletePhotoLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    /**
     * Runs on the io thread. Snapshots the counters first so applyPhotoDeleteResult can report the
     * difference; without an earlier scan they are still zero.
     */
    private Object deleteCheckedPhotos(Context context, String s) throws Throwable {
        originalPhotoCount = photoCount;
        originalPhotoSize = photoTotalSize;
        List<PhotoInfo> photos = getPhotos().getValue();
        if (photos != null) {
            Iterator<PhotoInfo> iterator = photos.iterator();
            while (iterator.hasNext()) {
                PhotoInfo photo = iterator.next();
                if (photo.checked) {
                    File file = new File(photo.path);
                    // A checked entry whose file is already gone stays in the list and counts
                    // toward the remaining totals; the same holds when delete returns false.
                    if (!file.exists()) continue;
                    if(file.delete()) {
                        // Asks the media scanner to re-check the deleted path so the system's
                        // media records can drop it; the completion callback does nothing.
                        MediaScannerConnection.scanFile(context,
                                new String[]{photo.path},
                                new String[]{"image/jpeg", "image/png", "image/jpg"},
                                (path, uri) -> onMediaScanned(path, uri));
                        // Removing through the iterator avoids ConcurrentModificationException and
                        // shrinks the list that photos still holds.
                        iterator.remove(); // 删除元素
                    }
                }
            }
            // Totals are recomputed from the survivors rather than by subtracting the deleted
            // sizes.
            photoCount = 0;
            photoTotalSize = 0;
            if (ObjectUtil.isEmpty(photos)) {
                // Observable.empty() serves as a non-null marker because the map step cannot emit
                // null; applyPhotoDeleteResult treats any non-List as nothing left.
                return Observable.empty();
            }
            // The survivors are copied into a new list, so the LiveData receives a different
            // instance from the one changed above.
            List<PhotoInfo> remainingPhotos = new ArrayList<>();
            for (PhotoInfo photo : photos) {
                remainingPhotos.add(photo);
                photoCount++;
                photoTotalSize += photo.size;
            }
            return remainingPhotos;
        }
        // With no list at all, the counters keep their values and the result is the same empty
        // marker.
        return Observable.empty();
    }

    @SuppressLint("CheckResult")
    public void deleteScreenshots(Context context) {
        Observable.just("")
                .map(s -> deleteCheckedScreenshots(context,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showDeleteScreenshotLoadingOnSubscribe(context,disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        applyScreenshotDeleteResult(o);
                    }
                });
    }

    /**
     * Same branch rule as applyPhotoDeleteResult, applied to the screenshot LiveData and counters.
     */
    private void applyScreenshotDeleteResult(Object o) throws Throwable {
        if (o instanceof List){
            screenshots.setValue((List<ScreenInfo>) o);
            screenshotCountText.setValue(screenshotCount + "张");
            screenshotSizeMb.setValue((screenshotTotalSize / 1024 / 1024) + "MB");
            totalSizeMb.setValue(((photoTotalSize / 1024 / 1024) + (screenshotTotalSize / 1024 / 1024) ) + "MB");
            deletedScreenshotCount.setValue(originalScreenshotCount - screenshotCount);
            String[] ss = SpeedTest.formatBytesParts(originalScreenshotSize - screenshotTotalSize);
            screenshotSizeValue.setValue(ss[0]);
            screenshotSizeUnit.setValue(ss[1]);
            return;
        }
        //no screenshots left
        screenshots.setValue(null);
        screenshotCountText.setValue("0张");
        screenshotSizeMb.setValue("0MB");
        // No screenshots remain, so the total label keeps only the photo megabytes.
        totalSizeMb.setValue(((photoTotalSize / 1024 / 1024) ) + "MB");
        deletedScreenshotCount.setValue(originalScreenshotCount);
        String[] ss = SpeedTest.formatBytesParts(originalScreenshotSize);
        screenshotSizeValue.setValue(ss[0]);
        screenshotSizeUnit.setValue(ss[1]);
    }

    private void showDeleteScreenshotLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    /**
     * Mirrors deleteCheckedPhotos for screenshots, using the screenshot counters and snapshot
     * fields and the same empty marker.
     */
    private Object deleteCheckedScreenshots(Context context, String s) throws Throwable {
        originalScreenshotCount = screenshotCount;
        originalScreenshotSize = screenshotTotalSize;
        List<ScreenInfo> screenshots = getScreenshots().getValue();
        if (screenshots != null) {
            Iterator<ScreenInfo> iterator = screenshots.iterator();
            while (iterator.hasNext()) {
                ScreenInfo screenshot = iterator.next();
                if (screenshot.checked) {
                    File file = new File(screenshot.path);
                    if (!file.exists()) continue;
                    if(file.delete()) {
                        MediaScannerConnection.scanFile(context,
                                new String[]{screenshot.path},
                                new String[]{"image/jpeg", "image/png", "image/jpg"},
                                (path, uri) -> onScreenshotMediaScanned(path, uri));
                        iterator.remove(); // 删除元素
                    }
                }
            }
            screenshotCount = 0;
            screenshotTotalSize = 0;
            if (ObjectUtil.isEmpty(screenshots)) {
                return Observable.empty();
            }
            List<ScreenInfo> remainingScreenshots = new ArrayList<>();
            // 统计所有剩余截屏
            for (ScreenInfo screenshot : screenshots) {
                remainingScreenshots.add(screenshot);
                // 统计截屏信息
                screenshotCount++;
                screenshotTotalSize += screenshot.size;
            }
            return remainingScreenshots;
        }
        return Observable.empty();
    }

    /**
     * Scan completion callback for a deleted screenshot; it takes no action.
     */
    private static void onScreenshotMediaScanned(String path, Uri uri) {
    }

    @SuppressLint("CheckResult")
    public void clearPhotoSelection(Context context) {
        // Unchecks every photo with the same dialog, thread and error flow as selectAllPhotos.
        Observable.just("")
                .map(s -> markAllPhotosUnchecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showUncheckPhotoLoadingOnSubscribe(context,disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(new Consumer<List<PhotoInfo>>() {
                    @Override
                    public void accept(List<PhotoInfo> photoInfos) throws Throwable {
                        refreshPhotoListAfterUncheck(photoInfos);
                    }
                }, Throwable::printStackTrace);
    }

    private void refreshPhotoListAfterUncheck(List<PhotoInfo> photoInfos) throws Throwable {
        photos.setValue(photoInfos);
    }

    private void showUncheckPhotoLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private List<PhotoInfo> markAllPhotosUnchecked(String s) throws Throwable {
        List<PhotoInfo> photos = getPhotos().getValue();
        if (photos != null) {
            for (PhotoInfo photo : photos) {
                photo.checked = false;
            }
        }
        return photos;
    }

    @SuppressLint("CheckResult")
    public void clearScreenshotSelection(Context context) {
        // Unchecks every screenshot, with the dialog open while the io step runs.
        Observable.just("")
                .map(s -> markAllScreenshotsUnchecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showUncheckScreenshotLoadingOnSubscribe(context,disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(new Consumer<List<ScreenInfo>>() {
                    @Override
                    public void accept(List<ScreenInfo> screenInfos) throws Throwable {
                        refreshScreenshotListAfterUncheck(screenInfos);
                    }
                });
    }

    private void refreshScreenshotListAfterUncheck(List<ScreenInfo> screenInfos) throws Throwable {
        screenshots.setValue(screenInfos);
    }

    private void showUncheckScreenshotLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private List<ScreenInfo> markAllScreenshotsUnchecked(String s) throws Throwable {
        List<ScreenInfo> screenshots = getScreenshots().getValue();
        if (screenshots != null) {
            for (ScreenInfo screenshot : screenshots) {
                screenshot.checked = false;
            }
        }
        return screenshots;
    }

    /**
     * Scan completion callback for a deleted photo; it takes no action.
     */
    private static void onMediaScanned(String path, Uri uri) {

    }

    /**
     * The dialog is created from the context given and reused until it is dismissed, after which
     * the next call creates a new one.
     */
    private void showLoading(Context context) {
        if (loadingDialog == null) loadingDialog = new AnimatorDialog(context);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists; otherwise closes it if visible and clears the field in
     * either case.
     */
    private void dismissLoading() {
        if (loadingDialog == null) return;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Returned as MutableLiveData, unlike the list and label getters, so callers can also set
     * these values.
     */
    public MutableLiveData<String> getPhotoSizeValue() {
        return photoSizeValue;
    }

    public MutableLiveData<String> getPhotoSizeUnit() {
        return photoSizeUnit;
    }

    public MutableLiveData<String> getScreenshotSizeValue() {
        return screenshotSizeValue;
    }

    public MutableLiveData<String> getScreenshotSizeUnit() {
        return screenshotSizeUnit;
    }

    public LiveData<String> getTotalSizeMb() {
        return totalSizeMb;
    }

    public LiveData<List<PhotoInfo>> getPhotos() {
        return photos;
    }

    public LiveData<String> getPhotoSizeMb() {
        return photoSizeMb;
    }

    public LiveData<String> getPhotoCountText() {
        return photoCountText;
    }

    public LiveData<List<ScreenInfo>> getScreenshots() {
        return screenshots;
    }

    public LiveData<String> getScreenshotCountText() {
        return screenshotCountText;
    }

    public LiveData<String> getScreenshotSizeMb() {
        return screenshotSizeMb;
    }

    /** 图片删除结果：已删除图片数（单位张） */
    public MutableLiveData<Integer> getDeletedPhotoCount() {
        return deletedPhotoCount;
    }
    /** 图片删除结果：已删除截屏数（单位张） */
    public MutableLiveData<Integer> getDeletedScreenshotCount() {
        return deletedScreenshotCount;
    }

    /**
     * Progress of a junk clean: the size of each deleted file, then the end of the clean.
     */
    public interface CleanCallback {
        void onProgress(long size);

        void onFinish();
    }
}
