package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.fragments.ShowPageFragment;

/**
 * Abstract binding for fragment_show_page_qf. The subclass stores the page fragment through
 * setViewModel and shows its image.
 */
public abstract class FragmentShowPageBinding extends ViewDataBinding {
    @Bindable
    protected ShowPageFragment viewModel;

    protected FragmentShowPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ShowPageFragment getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShowPageFragment viewModel);
}
