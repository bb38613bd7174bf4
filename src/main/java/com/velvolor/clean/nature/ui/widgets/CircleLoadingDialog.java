/*
 * Full-window, centered loading dialog bound to its own layout: setText pushes a new label into
 * the observable text field and returns the dialog for chaining, bindModel exposes the dialog to
 * the layout, and the static url adapter clears a WebView's background before loading the bound
 * address.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.tencent.smtt.sdk.WebView;
import com.wangyou.clear.R;

public class CircleLoadingDialog extends BaseDialog {

    public ObservableField<String> text = new ObservableField<>("生成中…");

    public CircleLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    /**
     * Static, so data binding can call it for any WebView with a url attribute without a dialog
     * instance.
     */
    @BindingAdapter(value = {"url"})
    public static void bindUrl(WebView webView, String url) {
        webView.setBackgroundColor(0); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置背景为背景透明
        webView.loadUrl(url);
    }

    public CircleLoadingDialog setText(String text) {
        this.text.set(text);
        return this;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Runs after the base binding and registers this dialog under variable id 3.
        bindModel(3, this);
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading_circle_qf;
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public boolean touchClose() {
        return false;
    }
}
