package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.AnimatorDialog;

/**
 * Base binding for the loading dialog layout; it holds the bound AnimatorDialog, and a subclass
 * supplies setData.
 */
public abstract class DialogBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setData.
     */
    @Bindable
    protected AnimatorDialog data;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable AnimatorDialog data);

    /**
     * Returned as stored; null until setData has run.
     */
    @Nullable
    public AnimatorDialog getData() {
        return data;
    }
}
