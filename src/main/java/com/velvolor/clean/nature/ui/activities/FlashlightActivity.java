/*
 * Runs a screen whose state lives in FlashlightViewModel. The view model goes to the base class
 * binding under key 6 and this activity under key 1. Any click closes the screen, and each pause
 * calls the view model's stop, so leaving or covering the screen always ends with stop.
 */
package com.velvolor.clean.nature.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.viewmodel.FlashlightViewModel;
import com.wangyou.clear.R;

public class FlashlightActivity extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private FlashlightViewModel viewModel;

    public FlashlightActivity() {
    }

    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context)) {
            return;
        }
        Intent intent = new Intent(context, FlashlightActivity.class);
        context.startActivity(intent);
    }

    protected void bindModel() {
        super.bindModel();
        this.bindModel(1, this);
    }

    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        this.viewModel = provider.get(FlashlightViewModel.class);
        this.bindModel(6, this.viewModel);
    }

    protected void initOthers() {
        super.initOthers();
    }

    public int layout() {
        return R.layout.activity_flashlight;
    }

    /**
     * The id is ignored, so every click finishes the activity.
     */
    public void onClick(int id) {
        this.finish();
    }

    /**
     * Pause also happens when another activity covers this one, so stop runs then as well.
     */
    protected void onPause() {
        super.onPause();
        this.viewModel.stop();
    }
}
