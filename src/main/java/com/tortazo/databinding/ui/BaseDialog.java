/*
 * Base class for dialogs whose content is a data binding layout chosen by subclasses through
 * layout(), with hooks for size, gravity and closing rules. onCreate builds the DataBinding, sets
 * it as the content, and sizes the transparent window from width(), height() and gravity() before
 * running the subclass hooks. bindModel(id, model) and getRoot() forward to that DataBinding.
 */
package com.tortazo.databinding.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dialog built from the data binding layout of layout(). The layout is inflated when the dialog is
 * first shown, after the subclass fields are set: then bindModel() and initViewModel() run, and
 * showed() runs after every show().
 */
public abstract class BaseDialog extends Dialog implements IUi {
    /**
     * Null until onCreate, so bindModel(id, model), getRoot and getDataBinding must wait until the
     * first show.
     */
    private DataBinding dataBinding;

    /**
     * No views are created here; they are built in onCreate.
     */
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dataBinding = new DataBinding(layout(), getContext());
        setContentView(dataBinding.getRoot());
        Window window = getWindow();
        // Transparent so that only the layout's own background shows, without the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // width() and height() are read once, when the dialog is created, so values returned later
        // do not resize this dialog.
        window.setLayout(width(), height());
        window.setGravity(gravity());
        // touchClose is read once here, while backClose is checked on each back press.
        setCanceledOnTouchOutside(touchClose());
        bindModel();
        initViewModel();
    }

    public int width() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int gravity() {
        return Gravity.CENTER;
    }

    /**
     * @return 点击外部是否关闭
     */
    public boolean touchClose() {
        return true;
    }

    /**
     * @return 返回键是否关闭
     */
    public boolean backClose() {
        return true;
    }

    /**
     * 绑定布局中的变量
     */
    public void bindModel() {
    }

    public void initViewModel() {
    }

    /**
     * 显示之后调用
     */
    public void showed() {
    }

    @Override
    public void show() {
        super.show();
        // On the first show, onCreate has already run inside super.show(), so showed() can use the
        // binding.
        showed();
    }

    @Override
    public void onBackPressed() {
        // When backClose returns false, the back press is swallowed and the dialog stays open.
        if (backClose()) {
            super.onBackPressed();
        }
    }

    @Override
    public IUi bindModel(int id, @Nullable Object model) {
        dataBinding.bindModel(id, model);
        return this;
    }

    @Override
    public View getRoot() {
        return dataBinding.getRoot();
    }

    public DataBinding getDataBinding() {
        return dataBinding;
    }
}
