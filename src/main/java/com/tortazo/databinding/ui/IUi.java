package com.tortazo.databinding.ui;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * A screen part built from one data binding layout: an activity, fragment, dialog or popup.
 */
public interface IUi {

    /**
     * @return 布局id
     */
    @LayoutRes
    int layout();

    /**
     * 给布局中的变量赋值
     *
     * @param id    BR中的变量id
     * @param model 变量值
     */
    IUi bindModel(int id, @Nullable Object model);

    /**
     * The root view of the layout this screen part binds, the one it shows.
     */
    View getRoot();
}
