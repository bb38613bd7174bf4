package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class TaskDialogTotalRedPacketBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView close;
    // variables
    @androidx.databinding.Bindable
    protected com.jalrabex.task.ui.dialogs.TotalRedPacket mDialog;

    protected TaskDialogTotalRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView close
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
    }

    public abstract void setDialog(@Nullable com.jalrabex.task.ui.dialogs.TotalRedPacket Dialog);
    @Nullable
    public com.jalrabex.task.ui.dialogs.TotalRedPacket getDialog() {
        return mDialog;
    }


    @NonNull
    public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TaskDialogTotalRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.jalrabex.task.ResourceIds.DimenIds.layoutTotalRedPacket, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TaskDialogTotalRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TaskDialogTotalRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.jalrabex.task.ResourceIds.DimenIds.layoutTotalRedPacket, root, attachToRoot, component);
    }
    public static TaskDialogTotalRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaskDialogTotalRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        return (TaskDialogTotalRedPacketBinding)bind(component, view, com.jalrabex.task.ResourceIds.DimenIds.layoutTotalRedPacket);
    }
}
