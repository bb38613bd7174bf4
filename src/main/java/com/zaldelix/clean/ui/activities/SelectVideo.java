/*
 * Lets the user pick videos to clean. Each list from VideoCleanViewModel goes to onItemsLoaded,
 * which refills the VideoListAdapter and recounts the checked entries into selectedCount. Taps,
 * select-all and back only ask the view model to change the selection, so the screen changes only
 * when a new list arrives. Button id 2 passes the permission, empty-list and empty-selection
 * guards, then may wait behind a RewardDialog before opening VideoCleaning.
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
import com.zaldelix.clean.model.VideoInfo;
import com.zaldelix.clean.ui.dialogs.RewardDialog;
import com.zaldelix.clean.viewmodel.VideoCleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import adapters.VideoListAdapter;

public class SelectVideo extends BaseActivity implements FullScreen,
        StatusBarTextColorBlack, BindData.OnClickListener {
    private Result result;
    private VideoCleanViewModel viewModel;
    public VideoListAdapter adapter;
    /**
     * Starts at 0, the ObservableInt default, and each onItemsLoaded replaces it with a fresh
     * count.
     */
    public ObservableInt selectedCount = new ObservableInt();
    /**
     * Paired with selectAllChecked: true means the label offers 一键全选, and false means everything
     * was selected and the label offers 取消全选.
     */
    public ObservableField<String> selectAllLabel = new ObservableField<>("一键全选");
    public ObservableBoolean selectAllChecked = new ObservableBoolean(true);

    @Override
    protected void bindModel() {
        super.bindModel();
        // Registers this activity under BR.activity so the layout can read the adapter and the
        // observable fields.
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(VideoCleanViewModel.class);
        // Each published video list replaces the adapter contents and the count through
        // onItemsLoaded.
        viewModel.getVideoList().observe(this, this::onItemsLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        adapter = new VideoListAdapter(this);
        // Stable ids keep item views matched by id while each new list clears and refills the
        // adapter.
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, long l) {
                // Asks the view model to flip position i. The checkbox and the count follow only
                // when an updated list reaches onItemsLoaded.
                viewModel.toggleSelection(SelectVideo.this, i);
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_select_video;
    }

    @Override
    public void onBackPressed() {
        // Routes back through button id 0, which deselects everything before the activity closes.
        onClick(0);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            viewModel.deselectAll(this);
            finish();
        } else if (id == 1) {
            // Stops the toggle on an empty list, so the flag and the label stay as they are.
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: starting from true, one tap sets false, selects all videos and shows 取消全选.
            // A second tap sets true, deselects all and shows 一键全选.
            selectAllChecked.set(!selectAllChecked.get());
            if (selectAllChecked.get()) {
                selectAllLabel.set("一键全选");
                viewModel.deselectAll(this);
            } else {
                selectAllLabel.set("取消全选");
                viewModel.selectAll(this);
            }
        } else if (id == 2) {
            // From API 30 on, missing all-files access sends the user to this package's settings
            // page and ends the tap without cleaning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent permit = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    permit.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(permit);
                    return;
                }
            }
            // Each remaining guard shows a toast and returns: first for an empty list, then for a
            // list with nothing checked.
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no ad due, cleaning starts at once. Otherwise the dialog's callback,
            // onCleanConfirmed, starts it.
            if (!Application.shouldShowAd()) {
                startCleaning();
                return;
            }
            new RewardDialog(this, () -> onCleanConfirmed()).show();
        }
    }

    /**
     * Checks the count again because it can run from the dialog callback. A positive count opens
     * VideoCleaning and finishes. A count of zero calls deleteSelected and the screen stays open.
     */
    private void startCleaning() {
        if (selectedCount.get() > 0) {
            startActivity(new Intent(this, VideoCleaning.class));
            finish();
            return;
        }
        viewModel.deleteSelected(SelectVideo.this);
    }

    private void onItemsLoaded(List<VideoInfo> infoList) {
        // Clearing comes first, so a null list shows nothing and resets the count to 0.
        adapter.clean();
        if (infoList == null) {
            selectedCount.set(0);
            return;
        }
        adapter.addItem(infoList);
        // Counts the checked entries: three videos with one checked give selectedCount 1.
        int count = 0;
        for (VideoInfo v : infoList) {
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
