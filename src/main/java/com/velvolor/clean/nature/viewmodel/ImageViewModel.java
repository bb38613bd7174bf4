/*
 * Loads image metadata from the MediaStore external images table off the main thread and publishes
 * it as a LiveData list. selectImage, or loadImages which forwards to it, runs queryImages on an
 * RxJava io thread. The finished list is then handed to the shared MutableLiveData on the main
 * thread, and getImageList and getImages both expose that same instance. Each call replaces the
 * whole published list rather than appending to it.
 */
package com.velvolor.clean.nature.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvolor.clean.nature.model.SelectImageItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one album (bucket id; -1 for every album), newest first, read from MediaStore.
 */
public class ImageViewModel extends AndroidViewModel {

    /**
     * Single holder behind both getters; setValue is only called from the subscriber in
     * selectImage, which runs on the main thread.
     */
    private MutableLiveData<List<SelectImageItemModel>> imageList = new MutableLiveData<>();

    public ImageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Columns are read by position below, so the projection order DATA, DISPLAY_NAME, SIZE must
     * stay matched to indices 0, 1 and 2.
     */
    private List<SelectImageItemModel> queryImages(int bucketId) {
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
        };
        // With bucketId -1, selection and args both stay null and the query has no filter.
        // Otherwise, for bucket 42, the selection is BUCKET_ID=? with the single argument "42".
        String selection = bucketId == -1 ? null : MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] args = bucketId == -1 ? null : new String[]{String.valueOf(bucketId)};
        List<SelectImageItemModel> images = new ArrayList<>();
        Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list, which is still published, rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SelectImageItemModel item = new SelectImageItemModel();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                // Size is kept only as locale-formatted display text in kB or MB units, so it
                // can't be summed or sorted numerically later.
                item.size = Formatter.formatFileSize(getApplication(), cursor.getLong(2));
                images.add(item);
            }
            cursor.close();
        }
        return images;
    }

    /**
     * The list of the album; it arrives on the main thread through getImageList.
     */
    @SuppressLint("CheckResult")
    public void selectImage(int bucketId, Context context) {
        // just wraps the id, and map runs the query on the io scheduler chosen by subscribeOn.
        // observeOn moves delivery to the main thread, where setValue must be called. An error is
        // only printed, and the previously published list stays in place.
        Observable.just(bucketId)
                .map(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageList::setValue, Throwable::printStackTrace);
    }

    public LiveData<List<SelectImageItemModel>> getImageList() {
        return imageList;
    }

    /**
     * The preview's name for selectImage.
     */
    public void loadImages(int bucketId, Context context) {
        selectImage(bucketId, context);
    }

    /**
     * Returns the very same LiveData as getImageList.
     */
    public LiveData<List<SelectImageItemModel>> getImages() {
        return imageList;
    }
}
