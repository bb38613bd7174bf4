package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.tortazo.databinding.ui.BaseDialog;

/**
 * 金额提示弹窗，1秒后转到确认信息弹窗
 */
public class ShowMoney extends BaseDialog {

    private Activity activity;
    private float money;

    public ShowMoney(Activity activity,float money) {
        super(activity);
        this.activity = activity;
        this.money = money;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialogMoney;
    }

    @Override
    public void showed() {
        super.showed();
        // Runs on the main looper 1000 ms after showing. Nothing here keeps or removes the
        // callback; the switch to ConfirmInformation is skipped once the activity has gone.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            dismiss();
            new ConfirmInformation(activity).show();
        }, 1000);
    }
}
