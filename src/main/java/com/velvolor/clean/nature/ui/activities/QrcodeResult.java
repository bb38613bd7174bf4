/*
 * Shows an image passed as the launch Intent's data URI and saves it to the album on request. A
 * save click checks write-storage permission through a Result helper. If the permission is
 * granted, saveImage runs at once; otherwise a PermissionDialog asks first and the request
 * callback retries the save. Saving downloads the URI with Glide on an IO thread, shows a loading
 * dialog meanwhile, and hands the file to ImageSaver on the main thread.
 */
package com.velvolor.clean.nature.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.ui.dialogs.PermissionDialog;
import com.velvolor.clean.nature.ui.widgets.CircleLoadingDialog;
import com.velvolor.clean.nature.utils.ImageSaver;
import com.wangyou.clear.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 二维码结果
 */
public class QrcodeResult extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * Assigned in initOthers and read by downloadImage, so it must be set before any save starts.
     */
    public Uri imageUri;
    private CircleLoadingDialog progressDialog;

    public static void start(Context context, Uri imageUri) {
        if (ObjectUtil.isEmpty(context)) return;
        // The URI travels as the Intent's data rather than as an extra, which is where initOthers
        // reads it back.
        context.startActivity(new Intent(context, QrcodeResult.class).setData(imageUri));
    }

    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new CircleLoadingDialog(this);
        }
        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();

        bindModel(1, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
        super.initActivityViewModel(activityViewModelProvider);

    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        imageUri = intent.getData();
    }

    @Override
    public void onClick(int id) {
        if (0 == id) {
            finish();
        } else if (1 == id) {
            checkStoragePermission();
        }
    }

    public void saveImage() {

       // Single-item stream where the value 1 is only a trigger: the blocking download runs on
       // Schedulers.io, results arrive on the main thread, and doFinally hides the progress dialog
       // on both success and error.
       Observable.just(1)
                .map(integer -> downloadImage(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onDownloadSubscribe)
                .doFinally(this::dismissProgress)
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any download failure, including an exception from Glide's get, ends here
                        // with a save-failure toast.
                        Toast.makeText(QrcodeResult.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        // Receives Glide's downloaded file on the main thread and passes it to
                        // ImageSaver for the album.
                        ImageSaver.getInstance().addToAlbum(file, QrcodeResult.this);
                    }
                });
    }

    private void onDownloadSubscribe(Disposable disposable) throws Throwable {
        showProgress();
    }

    /**
     * The integer argument is ignored; submit().get() blocks until the file is ready, which is why
     * the stream subscribes on an IO scheduler.
     */
    private File downloadImage(Integer integer) throws Throwable {
        return Glide.with(this)
                .downloadOnly()
                .load(imageUri)
                .submit()
                .get();
    }

    public boolean checkStoragePermission() {
        Result permissionResult = new Result.Build(this).build();
        // check returns the permissions still denied, so null or an empty array means write access
        // is already granted.
        String[] deniedPermission = permissionResult.check(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (deniedPermission == null || deniedPermission.length <= 0) {
            //有权限
            saveImage();
            return true;
        }
        //无权限，申请权限
        PermissionDialog dialog = new PermissionDialog(this, getString(R.string.permission_storage), new PermissionDialog.PermissionListener() {
            // strings holds the permissions the system request denied, and a non-empty array
            // abandons the save.
            private void onPermissionResult(String[] strings) {
                if (strings != null && strings.length > 0) {
                    //拒绝权限不在提醒
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(QrcodeResult.this, getResources().getString(R.string.toast_storage), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //有权限
                    saveImage();
                }
            }

            @Override
            public void onConfirm() {
                // Request code 0 goes to the Result helper, whose callback routes the denied list
                // into onPermissionResult.
                permissionResult.requestPermissions(0, strings -> onPermissionResult(strings), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
        return true;
    }


    @Override
    public int layout() {
        return R.layout.activity_qr_code_result_qf;
    }
}
