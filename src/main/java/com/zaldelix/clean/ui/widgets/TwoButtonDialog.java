/*
 * A full-window confirmation dialog that neither an outside touch nor the back key can close.
 * Callers set the message through setText and a DialogCallback through setCallback, chaining both,
 * before showing it. The layout, bound to the dialog itself, calls onCancelClick or
 * onConfirmClick. Each handler dismisses the dialog, sends a tracking event and then invokes one
 * callback method.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import analytics.tracking.ThinkingTracker;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class TwoButtonDialog extends BaseDialog {
    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.LOG_LEVEL,this);
    }

    public interface DialogCallback{
        void onConfirm();
        void onCancel();
    }

    /**
     * Dismisses first, then tracks the click, then calls the callback's onConfirm. callback is
     * used without a null check, so setCallback must be called before any button can be clicked.
     */
    public void onCancelClick(View view) {
        dismiss();
        ThinkingTracker.getInstance().trackPopClick("2","3");
        callback.onConfirm();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Same order as onCancelClick: dismiss, track, then call the callback's onCancel, which again
     * needs setCallback to have been called.
     */
    public void onConfirmClick(View view) {
        dismiss();
        ThinkingTracker.getInstance().trackPopClick("2","2");
        callback.onCancel();
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public int layout() {
        return R.layout.dialog_permission;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();

    }

    /**
     * Observable, so layout text bound to it updates even when setText is called after the dialog
     * is shown.
     */
    public ObservableField<String> text = new ObservableField<>();

    /**
     * Returns this so that setText and setCallback can be chained on construction.
     */
    public TwoButtonDialog setText(String text) {
        this.text.set(text);
        return this;
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    public TwoButtonDialog(Context context) {
        super(context);
    }
    private DialogCallback callback;
    public TwoButtonDialog setCallback(DialogCallback callback) {
        this.callback = callback;
        return this;
    }
}
