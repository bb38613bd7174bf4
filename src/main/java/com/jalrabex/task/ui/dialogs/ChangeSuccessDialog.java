package com.jalrabex.task.ui.dialogs;

import android.app.Activity;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

public class ChangeSuccessDialog extends BaseDialog implements BindData.OnClickListener {
    Activity activity;

    public ChangeSuccessDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3,this);
    }

    @Override
    public int layout() {
        return ResourceIds.layout.CHANGE_SUCCESS_DIALOG;
    }

    @Override
    public void onClick(int i) {
        dismiss();
        activity.finish();
    }

    @Override
    public int width() {
        return getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp_306);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }
}
