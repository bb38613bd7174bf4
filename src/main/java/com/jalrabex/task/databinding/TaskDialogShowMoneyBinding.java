/*
 * Gives typed access to the root of the ResourceIds.Layout.taskDialogShowMoney layout and holds
 * the ShowMoney variable; no child views are exposed as fields. The bind and inflate factories go
 * through ViewDataBinding and use the default binding component when none is given. The concrete
 * subclass supplies setDialog.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.ShowMoney;

public abstract class TaskDialogShowMoneyBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setDialog stores a value.
     */
    @Bindable
    protected ShowMoney mDialog;

    @Nullable
    public ShowMoney getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable ShowMoney dialog);

    /**
     * Takes no view arguments, because this binding keeps no named child views.
     */
    protected TaskDialogShowMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Expects a view inflated from taskDialogShowMoney and binds it with the default component.
     */
    public static TaskDialogShowMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDialogShowMoneyBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TaskDialogShowMoneyBinding) ViewDataBinding.<TaskDialogShowMoneyBinding>bind(component, view,
            ResourceIds.Layout.taskDialogShowMoney);
    }

    @NonNull
    public static TaskDialogShowMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskDialogShowMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the placement of the root view to
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDialogShowMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TaskDialogShowMoneyBinding>inflateInternal(inflater
            , ResourceIds.Layout.taskDialogShowMoney, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TaskDialogShowMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<TaskDialogShowMoneyBinding>inflateInternal(inflater
            , ResourceIds.Layout.taskDialogShowMoney, root, attachToRoot, component);
    }
}
