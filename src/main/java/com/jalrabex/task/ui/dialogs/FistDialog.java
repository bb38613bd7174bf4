package com.jalrabex.task.ui.dialogs;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.CryptoUtils;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class FistDialog extends BaseDialog implements BindData.OnClickListener {
    public ObservableInt visible = new ObservableInt(View.INVISIBLE);

    FistActivity fistActivity;

    public FistDialog(FistActivity activity) {
        super(activity);
        fistActivity = activity;
        TaskStore.saveSource("1", getContext());
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Manager.getInstance().removeMain(runnable);
    }

    @Override
    public int height() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialog_fist;
    }

    @Override
    public void onClick(int id) {
        if (!isShowing()) return;
        dismiss();
        if (id == 0) {
            new SignInDialog(fistActivity).show();
        } else if (id == 1) {
            fistActivity.openRedPacket();
        }
    }

    @Override
    public void show() {
        super.show();
        Map<String, String> params = new HashMap<>();
        params.put("iaa_pop_name", CryptoUtils.decryptBase64(""));
        Manager.getInstance().post("iaa_pop_show", params);
        Manager.getInstance().runMain(runnable, 2000);
        Manager.getInstance().runMain(() -> onClick(1), 3000);
    }

    @Override
    public int width() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    private Runnable runnable = () -> {
        if (!isShowing()) return;
        visible.set(View.VISIBLE);
    };


}
