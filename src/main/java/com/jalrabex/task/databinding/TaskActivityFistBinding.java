package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;

public abstract class TaskActivityFistBinding extends ViewDataBinding {
    protected TaskActivityFistBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @NonNull
    public static TaskActivityFistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskActivityFistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TaskActivityFistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskActivityFistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskActivityFistBinding>inflateInternal(inflater, ResourceIds.DimenIds.fistLayoutId, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TaskActivityFistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TaskActivityFistBinding>inflateInternal(inflater, ResourceIds.DimenIds.fistLayoutId, null, false, component);
    }
    @Deprecated
    public static TaskActivityFistBinding bind(@NonNull View view, @Nullable Object component) {
        return (TaskActivityFistBinding)bind(component, view, ResourceIds.DimenIds.fistLayoutId);
    }
}
