/*
 * Shows a full-width dialog with a caller-supplied message and reports the user's choice to a
 * PermissionListener. onClick always dismisses first, then maps id 0 to onCancel and every other
 * id to onConfirm.
 */
package com.velvolor.clean.nature.ui.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.tortazo.utils.ObjectUtil;
import com.wangyou.clear.R;

public class PermissionDialog extends BaseDialog implements BindData.OnClickListener {
    /**
     * Set in the constructor and held in an ObservableField so bound views can read it.
     */
    public ObservableField<String> message = new ObservableField<>();


    private PermissionListener listener;

    public PermissionDialog(@NonNull Context context, String message, PermissionListener listener) {
        super(context);
        this.listener = listener;
        this.message.set(message);
    }


    public interface PermissionListener {
        void onCancel();

        void onConfirm();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_permission_qf;
    }

    @Override
    public void onClick(int id) {
        dismiss();
        // When ObjectUtil reports the listener as empty, the dialog still closes but no callback
        // runs.
        if (ObjectUtil.isEmpty(listener)) return;
        if (id == 0) listener.onCancel();
        else listener.onConfirm();
    }
}
