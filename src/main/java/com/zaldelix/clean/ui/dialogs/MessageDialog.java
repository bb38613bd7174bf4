/*
 * Shows a full-window text message with two buttons, each of which closes the dialog before
 * handing the press to a caller-supplied listener. Callers chain setText and setListener before
 * show. The text is held in an observable field that is bound through bindModel, so it can also
 * change while the dialog is open.
 */
package com.zaldelix.clean.ui.dialogs;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class MessageDialog extends BaseDialog {
    public ObservableField<String> text = new ObservableField();
    private Listener listener;

    public MessageDialog(Context context) {
        super(context);
    }

    public void bindModel() {
        super.bindModel();
        this.bindModel(LogLevel.HIGH, this);
    }

	@Override
	public boolean touchClose() {
		return false;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public boolean backClose() {
		return false;
	}

	/**
	 * The size is the whole window: this height and the width below both come from ScreenManager.
	 */
	public int height() {
        return ScreenManager.getWindowHeight();
    }

    public void initViewModel() {
        super.initViewModel();
    }

    public int layout() {
        return AppResources.DimenIds.dialog_message;
    }

	@Override
	public void show() {
		super.show();
	}

	/**
	 * The dialog is dismissed before the listener is notified. setListener must have been called
	 * first, because a null listener throws NullPointerException here and in onSecondClick.
	 */
	public void onFirstClick(View view) {
        this.dismiss();
        this.listener.onSecond();
    }

    public int width() {
        return ScreenManager.getWindowWidth();
    }

    public MessageDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog setText(String s) {
        this.text.set(s);
        return this;
    }

    public void onSecondClick(View view) {
        this.dismiss();
        this.listener.onFirst();
    }

	public interface Listener {
        void onFirst();

        void onSecond();
    }
}
