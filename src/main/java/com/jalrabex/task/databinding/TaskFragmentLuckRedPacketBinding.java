package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class TaskFragmentLuckRedPacketBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.tortazo.databinding.widget.WebView webView;
    // variables
    @androidx.databinding.Bindable
    protected com.jalrabex.task.ui.fragments.LuckRedPacket mFragment;

    protected TaskFragmentLuckRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortazo.databinding.widget.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setFragment(@Nullable com.jalrabex.task.ui.fragments.LuckRedPacket Fragment);
    @Nullable
    public com.jalrabex.task.ui.fragments.LuckRedPacket getFragment() {
        return mFragment;
    }


    @NonNull
    public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TaskFragmentLuckRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.jalrabex.task.ResourceIds.DimenIds.layoutLuckRedPacket, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TaskFragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TaskFragmentLuckRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.jalrabex.task.ResourceIds.DimenIds.layoutLuckRedPacket, root, attachToRoot, component);
    }
    public static TaskFragmentLuckRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaskFragmentLuckRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        return (TaskFragmentLuckRedPacketBinding)bind(component, view, com.jalrabex.task.ResourceIds.DimenIds.layoutLuckRedPacket);
    }
}
