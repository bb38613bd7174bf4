/*
 * Defines the abstract binding type for the tab item layout. The bound tab lives in mTab, which
 * getTab returns, and subclasses supply setTab. The inflate and bind overloads that take no
 * component pass the default binding component to their deprecated counterparts. Those
 * counterparts inflate or wrap R.layout.adapter_tab_qf through ViewDataBinding.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wangyou.clear.R;

public  abstract class AdapterTabBinding extends androidx.databinding.ViewDataBinding {

    protected AdapterTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getTab reads mTab directly, so an implementation must assign mTab here for getTab to reflect
     * the new tab.
     */
    public abstract void setTab(@Nullable com.velvolor.clean.nature.model.TabModel.Tab Tab);

    @Nullable
    public com.velvolor.clean.nature.model.TabModel.Tab getTab() {
        return mTab;
    }
    @Bindable
    protected com.velvolor.clean.nature.model.TabModel.Tab mTab;
    @NonNull
    public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns a binding whose root is the newly inflated adapter_tab_qf view; root and
        // attachToRoot are handed on to the inflation unchanged.
        return ViewDataBinding.<AdapterTabBinding>inflateInternal(inflater, R.layout.adapter_tab_qf, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterTabBinding>inflateInternal(inflater, R.layout.adapter_tab_qf, null, false, component);
    }

    public static AdapterTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast because that call returns the base type.
        return (AdapterTabBinding)bind(component, view, R.layout.adapter_tab_qf);
    }
}
