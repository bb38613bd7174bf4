package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

public class ConfirmInformation extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<String> text = new ObservableField<>();
    private Activity activity;
    private int countDown = 3;
    private Handler handler = new Handler(Looper.getMainLooper());
    public ConfirmInformation(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public int layout() {
        return ResourceIds.layout.CONFIRM_INFORMATION_DIALOG;
    }


    @Override
    public void onClick(int i) {
        handler.removeCallbacks(countDownRunnable);
        dismiss();
        if (i==0){
            Congratulation congratulation = new Congratulation(activity);
            congratulation.show();
        }
    }

    @Override
    public void showed() {
        super.showed();
        handler.post(countDownRunnable);
    }

    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            text.set("确认（" + countDown + "s）");
            countDown--;
            if (countDown < 0) {
                onClick(0);
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };
}
