/*
 * Shows the junk scan result held in the shared JunkCleanViewModel as sizes per category name,
 * then passes the total byte count to the cleaning screen. If the scan is still running,
 * initOthers observes getJunkResult until results arrive; otherwise it renders the current value
 * at once. showResult sums the sizes in each category into bound text fields and keeps the overall
 * sum in totalBytes. A click with id 0 closes the screen. Any other click, once the scan is done,
 * opens WeiXinCleaning with totalBytes, sometimes after a reward dialog.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.ui.dialogs.RewardDialog;
import com.zaldelix.clean.utils.SpeedTest;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

import java.util.List;
import java.util.Map;

public class WeiXinScan extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    private JunkCleanViewModel viewModel;
    private Result result;

    public ObservableField<String> imageSize = new ObservableField<>();
    public ObservableField<String> videoSize = new ObservableField<>();
    public ObservableField<String> otherSize = new ObservableField<>();
    public ObservableField<String> totalSize = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> sizeValue = new ObservableField<>("0");
    public ObservableField<String> sizeUnit = new ObservableField<>("B");

    public ObservableBoolean scanDone = new ObservableBoolean(false);

    /**
     * Sum of every category's sizes from the last showResult call, handed to WeiXinCleaning.start.
     */
    private long totalBytes = 0L;

    public static void start(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        activity.startActivity(new Intent(activity, WeiXinScan.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(JunkCleanViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        title.set("扫描中…");
        // Observing with this activity as the lifecycle owner ties the callback to the screen. The
        // already-scanned branch passes getValue, which may be null; showResult's empty branch
        // handles that.
        if (!viewModel.isScanned()) {
            viewModel.getJunkResult().observe(this, it -> onScanChanged(it));
        } else {
            showResult(viewModel.getJunkResult().getValue());
        }
    }

    @Override
    public int layout() {
        return AppResources.layout.activity_wei_xin_scan;
    }

    private void onScanChanged(Map<String, List<AppJunkInfo>> junks) {
        showResult(junks);
    }


    /**
     * Every call marks the scan as done and changes the title, even when the map is empty.
     */
    private void showResult(Map<String, List<AppJunkInfo>> junks) {
        title.set("可清理");
        scanDone.set(true);
        // A null or empty map zeroes the three categories and totalBytes. sizeValue and sizeUnit
        // keep their previous values.
        if (ObjectUtil.isEmpty(junks)) {
            imageSize.set(SpeedTest.formatBytes(0.0F));
            videoSize.set(SpeedTest.formatBytes(0.0F));
            otherSize.set(SpeedTest.formatBytes(0.0F));
            totalSize.set("0B");
            totalBytes = 0L;
            return;
        }
        long total = 0L;
        totalBytes = 0L;
        String key = "";
        // Each category's total is written one iteration late. When the next name differs from the
        // previous key, the previous key's total is shown, and the last key is written after the
        // loop. Every key other than 图片 and 视频 overwrites otherSize. For example, {图片: [10, 20],
        // 视频: [5]} shows image 30 and video 5, with totalBytes 35.
        for (String name : junks.keySet()) {
            if (!name.equals(key) && !ObjectUtil.isEmpty(key)) {
                if ("图片".equals(key)) {
                    imageSize.set(SpeedTest.formatBytes(total));
                } else if ("视频".equals(key)) {
                    videoSize.set(SpeedTest.formatBytes(total));
                } else {
                    otherSize.set(SpeedTest.formatBytes(total));
                }
            }
            List<AppJunkInfo> infoList = junks.get(name);
            // An empty or null list resets total to 0, so that category is shown as 0 and adds
            // nothing to totalBytes.
            if (ObjectUtil.isEmpty(infoList)) {
                total = 0L;
                key = name;
                continue;
            }
            total = 0L;
            for (AppJunkInfo info : infoList) {
                total += info.getSize();
            }
            totalBytes += total;
            key = name;
        }

        if ("图片".equals(key)) {
            imageSize.set(SpeedTest.formatBytes(total));
        } else if ("视频".equals(key)) {
            videoSize.set(SpeedTest.formatBytes(total));
        } else {
            otherSize.set(SpeedTest.formatBytes(total));
        }
        totalSize.set(SpeedTest.formatBytes(totalBytes));
        String[] w = SpeedTest.formatBytesParts(totalBytes);
        sizeValue.set(w[0]);
        sizeUnit.set(w[1]);
    }


    @Override
    public void onClick(int id) {
        // Id 0 only closes the screen. It is honored even while the scan is running.
        if (id == 0) {
            finish();
            return;
        }
        // Other clicks do nothing until the view model reports the scan finished.
        if (!viewModel.isScanned()) {
            return;
        }
        if (Application.shouldShowAd()) {
            // The lambda passed to the dialog calls openCleaning, so cleaning can only start from
            // the dialog in this branch.
            new RewardDialog(this, () -> openCleaning()).show();
        } else {
            openCleaning();
        }
    }
    private void openCleaning() {
        WeiXinCleaning.start(this, totalBytes);
        // Finishes so that going back from the cleaning screen does not return here.
        finish();
    }
}
