/*
 * A full-window dialog that an outside touch or the back key cannot close. The only way out shown
 * is the click callback, which dismisses the dialog for any clicked id.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class DismissDialog extends BaseDialog implements BindData.OnClickListener {
    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.LOG_LEVEL,this);
    }

    @Override
    public void onClick(int id) {
        // The id is never checked, so every clicked element bound to this listener closes the
        // dialog.
        dismiss();
    }

    @Override
    public int layout() {
        return R.layout.dialog_image_limit;
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    public DismissDialog(Context context) {
        super(context);
    }
}
