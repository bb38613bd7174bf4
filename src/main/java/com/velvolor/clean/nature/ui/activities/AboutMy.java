/*
 * About screen that binds itself as layout variable 1, so the layout can read versionName and send
 * clicks here. initOthers fills versionName from the installed package, and the ObservableField
 * pushes that value to the bound view. Any click, whatever its view id, closes the screen.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.PackageUtil;
import com.wangyou.clear.R;

public class AboutMy extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public ObservableField<String> versionName = new ObservableField<>();

    @Override
    public int layout() {
        return R.layout.activity_about_my_qf;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        versionName.set(PackageUtil.versionName(this));
    }

    @Override
    public void onClick(int viewId) {
        finish();
    }
}
