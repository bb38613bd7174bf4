/*
 * Lets the user pick screenshots to clean. Each list the CleanViewModel publishes goes to
 * onItemsLoaded, which refills the ScreenAdapter and recounts the checked items into
 * selectedCount. Item taps, the select-all toggle and leaving the screen only ask the view model
 * to change the selection, and the screen shows that change only when a new list arrives. The
 * clean button checks all-files access, an empty list and an empty selection before moving to
 * ScreenCleaning. That move can wait behind a RewardDialog when Application.shouldShowAd() is
 * true.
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
import com.zaldelix.clean.model.ScreenInfo;
import com.zaldelix.clean.ui.dialogs.RewardDialog;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import adapters.ScreenAdapter;

public class SelectScreen extends BaseActivity implements FullScreen,
        StatusBarTextColorBlack,
        BindData.OnClickListener {
    private Result result;
    private CleanViewModel viewModel;
    /**
     * Holds the number of checked items in the latest list. onItemsLoaded replaces it whole, and
     * the clean guard and startCleaning read it.
     */
    public ObservableInt selectedCount = new ObservableInt(0);
    public ScreenAdapter adapter;
    /**
     * The label and the flag move together: while selectAllChecked is true the label offers to
     * select everything (一键全选), and after a tap flips it to false the label switches to cancel-all
     * (取消全选).
     */
    public ObservableField<String> selectAllLabel = new ObservableField<>("一键全选");
    public ObservableBoolean selectAllChecked = new ObservableBoolean(true);

    @Override
    protected void bindModel() {
        super.bindModel();
        // Registers this activity as the layout's binding variable under BR.activity, so the
        // layout can read the public adapter and observable fields.
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(CleanViewModel.class);
        // Every list the view model publishes replaces the adapter contents and the selected count
        // through onItemsLoaded.
        viewModel.getScreenshots().observe(this, this::onItemsLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        adapter = new ScreenAdapter(this);
        // Stable ids let the RecyclerView match item views by id across the full clear-and-refill
        // done for each new list.
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, long l) {
                // Only asks the view model to flip the item at position i. Nothing here touches
                // the adapter or selectedCount, so they change only if a new list reaches
                // onItemsLoaded.
                viewModel.toggleScreenshot(SelectScreen.this, i);
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_select_screen;
    }

    @Override
    public void onBackPressed() {
        // Sends back presses down the same path as button id 0, so the selection is cleared before
        // the activity closes.
        onClick(0);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            // Clearing before finish drops the selection made here when the user leaves without
            // cleaning.
            viewModel.clearScreenshotSelection(this);
            finish();
        } else if (id == 1) {
            // Refuses the toggle on an empty list, so the flag and the label never flip when there
            // is nothing to select.
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: starting from true, the first tap sets false, selects every screenshot and
            // shows 取消全选. The second tap sets true, clears the selection and restores 一键全选.
            selectAllChecked.set(!selectAllChecked.get());
            if (selectAllChecked.get()) {
                selectAllLabel.set("一键全选");
                viewModel.clearScreenshotSelection(this);
            } else {
                selectAllLabel.set("取消全选");
                viewModel.selectAllScreenshots(this);
            }
        } else if (id == 2) {
            // This button has no action here.
        } else if (id == 3) {
            // On Android 11 (API 30) and later without all-files access, this opens the app's
            // system settings page and ends the tap. The user has to tap clean again after
            // granting access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent permit = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    permit.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(permit);
                    return;
                }
            }
            // After the permission check, the empty list and the empty selection each show a toast
            // and stop before the ad check is reached.
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no ad due, cleaning starts at once. Otherwise RewardDialog receives
            // onCleanConfirmed as its callback, and cleaning starts only when the dialog runs it.
            if (!Application.shouldShowAd()) {
                startCleaning();
                return;
            }
            new RewardDialog(this, () -> onCleanConfirmed()).show();
        }
    }

    /**
     * Reads selectedCount again because it can run later from the dialog callback. A positive
     * count opens ScreenCleaning and closes this screen. A count of zero calls the view model's
     * deleteScreenshots and the screen stays open.
     */
    private void startCleaning() {
        if (selectedCount.get() > 0) {
            startActivity(new Intent(this, ScreenCleaning.class));
            finish();
            return;
        }
        viewModel.deleteScreenshots(this);
    }


    private void onItemsLoaded(List<ScreenInfo> infoList) {
        // Empties the adapter before the null check, so a null list leaves an empty screen with a
        // count of 0 and no old items.
        adapter.clean();
        if (infoList == null) {
            selectedCount.set(0);
            return;
        }
        adapter.addItem(infoList);
        // Counts only items whose checked flag is set: for five items with two checked,
        // selectedCount becomes 2 and passes the clean button's selection guard.
        int count = 0;
        for (ScreenInfo v : infoList) {
            if (v.checked) {
                count++;
            }
        }
        selectedCount.set(count);
    }

    private void onCleanConfirmed() {
        startCleaning();
    }
}
