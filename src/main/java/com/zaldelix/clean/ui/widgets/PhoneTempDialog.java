/*
 * A full-window, centered dialog that an outside touch or the back key can close. Showing it
 * records a page-show event. Its cool-down handler records a click, closes the dialog and then
 * opens the CPUScan activity.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import analytics.tracking.ThinkingTracker;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.CPUScan;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class PhoneTempDialog extends BaseDialog {
    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.LOG_LEVEL,this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_cpu_hot;
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    public PhoneTempDialog(Context context) {
        super(context);
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean touchClose() {
        return true;
    }

    @Override
    public boolean backClose() {
        return true;
    }

    @Override
    public void show() {
        super.show();
        // Tracking runs after super.show(), so each call to show() reports exactly one page-show
        // event.
        ThinkingTracker.getInstance().trackPageShow("6");
    }

    /**
     * Public with a View parameter so the layout, bound to this dialog in bindModel, can call it
     * as a click handler.
     */
    public void onCoolDownClick(View view) {
        ThinkingTracker.getInstance().trackPopClick("手机温度过高","立即降温");
        dismiss();
        // The activity is started from the dialog's own context after the dialog has been
        // dismissed.
        getContext().startActivity(new Intent(getContext(), CPUScan.class));
    }
}
