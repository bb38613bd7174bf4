/*
 * Settings screen that shows the stored push-notification preference and toggles it. A bound flag
 * mirrors the AppPrefs value, and a click either closes the screen or flips the stored value and
 * the flag together.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableBoolean;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.wangyou.clear.R;

import app.settings.AppPrefs;

public class PushSet  extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener{

    /**
     * Read once when the activity is created, so it stays in step with the preference only because
     * onClick flips both together.
     */
    public ObservableBoolean pushEnabled = new ObservableBoolean(AppPrefs.getInstance().isPushChecked());

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void onClick(int id) {
        if(0 == id){
            finish();
        }
        else {
            AppPrefs.getInstance().togglePushChecked();
            pushEnabled.set(!pushEnabled.get());
        }
    }

    @Override
    public int layout() {
        return R.layout.activity_push_set_qf;
    }
}
