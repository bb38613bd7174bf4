/*
 * Closing screen of the guide flow: it binds itself to its layout, which shows a fixed cleaned
 * size and unit, records that the guide is done, logs a page-show event, and closes on any click.
 */
package com.zaldelix.clean.ui.activities;

import androidx.databinding.ObservableField;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;

import analytics.tracking.ThinkingTracker;
import app.settings.AppPrefs;

public class GuideCompleted extends BaseActivity implements FullScreen, BindData.OnClickListener {

    public ObservableField<String> cleanedSize = new ObservableField<>("1503");
    public ObservableField<String> sizeUnit = new ObservableField<>("MB");

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE, this);

        // This runs at bind time, so the guide counts as finished as soon as this screen opens,
        // even if the user never clicks.
        AppPrefs.getInstance().disableGuide(); // 标记用户已经完成引导
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        ThinkingTracker.getInstance().trackPageShow("清理完成页");
    }

    @Override
    public void onClick(int viewId) {
        finish(); // 关闭页面
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.guideCompletedLayout;
    }
}
