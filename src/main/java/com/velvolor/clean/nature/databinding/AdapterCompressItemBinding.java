/*
 * Binding for the adapter_compress_item layout that exposes a single bindable CompressItemModel
 * and holds no view fields. Instances come from the static inflate and bind factories, which pass
 * the layout id to ViewDataBinding; the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). Storing the item is left to a concrete subclass.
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

import compress.CompressItemModel;

public abstract class AdapterCompressItemBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setItem runs, and getItem returns whatever was last stored
     * here.
     */
    @Bindable
    protected CompressItemModel mItem;

    /**
     * Only forwards its arguments to ViewDataBinding, because this type keeps no view references
     * of its own.
     */
    protected AdapterCompressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CompressItemModel item);

    @Nullable
    public CompressItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterCompressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters without the row view being
        // attached to it; with true, the view is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCompressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCompressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCompressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type.
        return (AdapterCompressItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_compress_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AdapterCompressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterCompressItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_compress_item, null, false, bindingComponent);
    }
    @Deprecated
    public static AdapterCompressItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterCompressItemBinding)bind(bindingComponent, view, R.layout.adapter_compress_item);
    }
}
