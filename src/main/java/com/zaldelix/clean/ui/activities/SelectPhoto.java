/*
 * Lists the photos held by the shared CleanViewModel and lets the user pick which ones to clean.
 * Each time the view model emits a list, onPhotosLoaded rebuilds the adapter and recounts the
 * checked photos into selectedCount. Item taps, select-all and leaving the screen all change the
 * selection through the view model, not the adapter. Click id 3 checks storage permission, an
 * empty list and an empty selection. It then goes on to the cleaning screen, first through a
 * reward dialog when ads should be shown.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.PhotoInfo;
import com.zaldelix.clean.ui.dialogs.RewardDialog;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import adapters.PhotoAdapter;

public class SelectPhoto extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    private CleanViewModel viewModel;
    private Result resultView;

    public PhotoAdapter photoAdapter;
    /**
     * Number of photos whose checked flag is set in the latest emitted list; it is recomputed,
     * never incremented by taps.
     */
    public ObservableInt selectedCount = new ObservableInt(0);
    public ObservableField<String> selectAllText = new ObservableField<>("一键全选");
    /**
     * True while the label offers select-all; each select-all tap flips it before acting.
     */
    public ObservableBoolean selectAll = new ObservableBoolean(true);

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.self, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(CleanViewModel.class);
        viewModel.getPhotos().observe(this, this::onPhotosLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        resultView = new Result.Build(this)
                .build();
        photoAdapter = new PhotoAdapter(this);
        // Stable ids let RecyclerView keep views matched to photos when the list is refilled on
        // each emission.
        photoAdapter.setHasStableIds(true);
        photoAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // Only asks the view model to flip the photo at this position; the visible change
                // arrives through the observed photo list.
                viewModel.togglePhoto(SelectPhoto.this, position);
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through id 0, so the selection is cleared before leaving, as with
        // the on-screen back action.
        onClick(0);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            viewModel.clearPhotoSelection(this);
            finish();
        } else if (id == 1) {
            if (photoAdapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Flips first and then acts on the new value. Going from true to false selects all
            // photos and relabels the button; going back to true clears them and restores the
            // label.
            selectAll.set(!selectAll.get());
            if (selectAll.get()) {
                selectAllText.set("一键全选");
                viewModel.clearPhotoSelection(this);
            } else {
                selectAllText.set("取消全选");
                viewModel.selectAllPhotos(this);
            }
        } else if (id == 2) {
            // no action
        } else if (id == 3) {
            // On Android 11 and later, cleaning needs all-files access. Without it, the user is
            // sent to this package's settings page and this tap does nothing else, so they must
            // tap again after granting it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                return;
            }
            if (photoAdapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stops with a prompt when no photo is checked.
            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Application.shouldShowAd()) {
                // The dialog is handed startCleaningConfirmed as the way to continue into
                // startCleaning.
                new RewardDialog(this, this::startCleaningConfirmed).show();
            } else {
                startCleaning();
            }
        }
    }

    private void startCleaningConfirmed() {
        startCleaning();
    }

    private void startCleaning() {
        // With at least one photo selected, this opens ImageCleaning and closes this screen,
        // skipping the direct delete below.
        if (selectedCount.get() > 0) {
            startActivity(new Intent(this, ImageCleaning.class));
            finish();
            return;
        }
        viewModel.deletePhotos(this);
    }

    private void onPhotosLoaded(List<PhotoInfo> photos) {
        // Empties the adapter before refilling it, so repeated emissions never stack duplicate
        // items.
        photoAdapter.clean();
        // A null list leaves the adapter empty and the count at zero.
        if (photos == null) {
            selectedCount.set(0);
            return;
        }
        photoAdapter.addItem(photos);
        int selected = 0;
        // Counts checked photos; for example, 3 checked out of 10 sets selectedCount to 3.
        for (PhotoInfo photo : photos) {
            if (photo.checked) {
                selected++;
            }
        }
        selectedCount.set(selected);
    }
}
