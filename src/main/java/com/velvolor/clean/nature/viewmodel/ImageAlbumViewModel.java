/*
 * Lists the device's image folders from MediaStore for an album picker and publishes them as
 * LiveData. loadImages runs queryImageBuckets on an RxJava io thread, shows a loading dialog on
 * subscribe, and dismisses it in doFinally. The result is delivered on the main thread, and an
 * error publishes an empty list instead. The query is sorted by folder name, which puts each
 * folder's rows next to each other; a single pass can then count folder sizes, and a summary entry
 * for all images is placed first.
 */
package com.velvolor.clean.nature.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvolor.clean.nature.model.SelectImageModel;
import com.velvolor.clean.nature.ui.widgets.CircleLoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ImageAlbumViewModel extends AndroidViewModel {

    private MutableLiveData<List<SelectImageModel>> images = new MutableLiveData<>();
    private CircleLoadingDialog loadingDialog;

    public ImageAlbumViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds one SelectImageModel per run of equal bucket names. Because rows are sorted by name
     * ascending and then by modification date descending, the first row of each run is its newest
     * image and becomes the cover path. Example: rows A, A, B give A size 2, B size 1, and a total
     * entry of size 3 at index 0.
     */
    private List queryImageBuckets(String t) {
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID
        };

        Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        List<SelectImageModel> alumModels = new ArrayList<>();
        int count = 0;
        if (cursor != null) {
            SelectImageModel lastAlbum = null;
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Rows with a null or empty bucket name are skipped and counted in no total.
                    if (TextUtils.isEmpty(cursor.getString(1))) {
                        cursor.moveToNext();
                        continue;
                    }
                    count++;
                    // Only adjacent equal names are merged, so the grouping depends on the ORDER
                    // BY above.
                    if (lastAlbum == null || !cursor.getString(1).equals(lastAlbum.name)) {
                        lastAlbum = new SelectImageModel();
                        // Column indices follow the projection: 0 is DATA, 1 is the bucket name, 2
                        // is the bucket id.
                        lastAlbum.id = cursor.getInt(2);
                        lastAlbum.name = cursor.getString(1);
                        lastAlbum.path = cursor.getString(0);
                        lastAlbum.size = 1;
                        alumModels.add(lastAlbum);
                    } else {
                        lastAlbum.size++;
                        cursor.moveToNext();
                        continue;
                    }
                    cursor.moveToNext();
                }
            }
            // Prepend a selected entry that covers every image
            if (alumModels.size() > 0) {
                SelectImageModel item = alumModels.get(0);
                SelectImageModel model = new SelectImageModel();
                // The total counts only rows with a named bucket; its cover is the first folder's
                // cover, and it uses id -1.
                model.size = count;
                model.path = item.path;
                model.id = -1;
                model.name = "所有图片";
                model.isSelect=true;
                alumModels.add(0, model);
            }
            cursor.close();
        }
        return alumModels;
    }

    private void showLoadingDialog(Context ctx) {
        if (loadingDialog == null) {
            // Created with the context of the current load and released once it is dismissed.
            loadingDialog = new CircleLoadingDialog(ctx).setText("扫描中…");
        }
        loadingDialog.show();
    }

    private void onSubscribeShowLoading(Context context, Disposable disposable) {
        showLoadingDialog(context);
    }

    private void dismissLoading() {
        // Clearing the field lets the next load build a fresh dialog with that load's context.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public LiveData<List<SelectImageModel>> getImages() {
        return images;
    }

    private void setImages(List list) {
        images.setValue(list);
    }

    @SuppressLint("CheckResult")
    public void loadImages(Context context) {
        // The empty string only triggers map. subscribeOn moves the query to io, and observeOn
        // delivers setImages on the main thread, as setValue requires. doOnSubscribe sits below
        // subscribeOn, so the dialog is shown on the thread that calls loadImages.
        Observable.just("")
                .map(this::queryImageBuckets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSubscribeShowLoading(context, disposable))
                .doFinally(this::dismissLoading)
                .subscribe(this::setImages, throwable -> setImages(new ArrayList<>()));
    }
}
