/*
 * QR-code screen opened through start. It gives itself and a QrCodeViewModel from the activity's
 * ViewModelProvider to the inherited bindModel under keys 1 and 6, and any click closes it.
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
import com.velvolor.clean.nature.viewmodel.QrCodeViewModel;
import com.wangyou.clear.R;

public class Qrcode extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * Returns quietly when the calling activity is empty, so callers need not null-check it.
     */
    public static void start(Activity activity){
        if(ObjectUtil.isEmpty(activity)) return;
        activity.startActivity(new Intent(activity, Qrcode.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
        super.initActivityViewModel(activityViewModelProvider);
        bindModel(6, activityViewModelProvider.get(QrCodeViewModel.class));
    }

    @Override
    protected void initOthers() {
        super.initOthers();

    }

    @Override
    public void onClick(int id) {
        // Every click id closes the screen, since the id is never inspected.
        finish();
    }

    @Override
    public int layout() {
        return R.layout.activity_qr_code_qf;
    }
}
