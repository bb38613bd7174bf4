/*
 * Sends the order number typed into order_id, together with the package name and the device id,
 * through RecoverVipViewModel. The view model's result LiveData then drives onRecoverResult, which
 * either finishes with a result or shows the server's message.
 */
package com.zaldelix.clean.ui.activities;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;
import com.zaldelix.clean.viewmodel.RecoverVipViewModel;

import app.settings.AdSwitch;

/**
 * The recover screen that Pay opens (activity://<package>/recoverVip) when the device has nothing
 * to recover by itself: the order number of an earlier purchase brings its VIP onto this device.
 * RESULT_OK tells Pay that the purchase was recovered.
 */
public class RecoverVip extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {
    private RecoverVipViewModel recoverVipViewModel;

    @Override
    protected void bindModel() {
        super.bindModel();
        // Hands this activity to the layout under variable id LogLevel.VERBOSE, the route by which
        // clicks reach onClick.
        bindModel(LogLevel.VERBOSE, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        recoverVipViewModel = viewModelProvider.get(RecoverVipViewModel.class);
        // Because it is tied to this activity's lifecycle, results arrive only while the screen is
        // active.
        recoverVipViewModel.getResult().observe(this, this::onRecoverResult);
    }

    private void onRecoverResult(RecoverVipRes res) {
        if (res.recoverStatus) {
            // Records the recovery in AdSwitch before the result is reported and the screen
            // closes.
            AdSwitch.disablePrivacyPolicy(true);
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the screen stays open, so the user can correct the number and try again.
            Toast.makeText(this, res.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(int id) {
        RecoverVipReq request = new RecoverVipReq();
        request.appCode = getPackageName();
        request.deviceId = AdSwitch.getDeviceId();
        // The text is sent exactly as typed, including an empty field, with no trimming or
        // checking.
        request.payOrderId = ((EditText) findViewById(R.id.order_id)).getText().toString();
        recoverVipViewModel.recoverVip(request);
    }

    @Override
    public int layout() {
        return R.layout.activity_recover_vip;
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }
}
