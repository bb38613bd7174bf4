package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jalrabex.task.ResourceIds;
import com.tortazo.databinding.ui.BaseDialog;

public class Congratulation extends BaseDialog {
    private Activity activity;
    public Congratulation(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public int layout() {
        return ResourceIds.layout.CONGRATULATION_DIALOG;
    }

    @Override
    public void showed() {
        super.showed();
        new Handler(Looper.getMainLooper()).postDelayed(()->{
            dismiss();
            GrabRedPacket grabRedPacket = new GrabRedPacket(activity);
            grabRedPacket.show();
        },1000);
    }
}
