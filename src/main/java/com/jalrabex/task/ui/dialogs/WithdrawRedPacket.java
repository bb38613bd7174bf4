/*
 * Shows a withdraw prompt: button 0 just closes it, and any other index closes it and opens
 * Congratulation on the same activity.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

/**
 * 提现红包
 */
public class WithdrawRedPacket extends BaseDialog implements BindData.OnClickListener {
    private Activity activity;

    public WithdrawRedPacket(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.layout_withdraw_red_packet;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public void onClick(int i) {
        // Runs before the branch so both choices close this dialog.
        dismiss();
        if (i == 0) {
            return;
        }
        new Congratulation(activity).show();
    }
}
