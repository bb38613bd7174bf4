/*
 * Shows a single switch tied to ToggleViewModel's state: the enabled field mirrors each state
 * change, and clicks either close the screen or flip the state.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.viewmodel.ToggleViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

public class PushActivity extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {
    private ToggleViewModel pushViewModel;
    public ObservableBoolean enabled = new ObservableBoolean();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE,this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        // The observer keeps enabled in step with every change of the toggle state.
        pushViewModel = viewModelProvider.get(ToggleViewModel.class);
        pushViewModel.getToggleState().observe(this, this::updateEnabled);
    }

    private void updateEnabled(Boolean enabled) {
        // A null state shows as enabled; only an explicit false turns the switch off.
        this.enabled.set(enabled == null || enabled);
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.activityPush;
    }

    @Override
    public void onClick(int id) {
        // Id 0 closes the screen; every other id toggles, so any other clickable view in the
        // layout acts as the switch.
        if (id == 0) {
            finish();
        } else {
            pushViewModel.toggle();
        }
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }
    public static void start(Activity context) {
        // Returns without starting anything when ObjectUtil reports the context as empty.
        if (ObjectUtil.isEmpty(context)) {
            return;
        }
        context.startActivity(new Intent(context, PushActivity.class));

    }

}
