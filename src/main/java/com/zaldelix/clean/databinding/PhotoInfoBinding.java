/*
 * Abstract base for bindings of the photo item layout that holds the bindable PhotoInfo and
 * returns it from getPhotoInfo. Subclasses supply setPhotoInfo; PhotoItemBinding's version also
 * sets a dirty bit and requests a rebind. The static bind and inflate overloads all pass
 * AppResources.DimenIds.itemPhoto as the layout id to the ViewDataBinding helpers. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.model.PhotoInfo;

public abstract class PhotoInfoBinding extends ViewDataBinding {
    @Bindable
    protected PhotoInfo mPhotoInfo;

    protected PhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPhotoInfo(@Nullable PhotoInfo mPhotoInfo);

    @Nullable
    public PhotoInfo getPhotoInfo() {
        return mPhotoInfo;
    }

    public static PhotoInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoInfoBinding bind(@NonNull View view,
                                        @Nullable Object bindingComponent) {
        // Gets the binding for the view against the itemPhoto layout id, then casts the result, so
        // that binding must be a PhotoInfoBinding.
        return (PhotoInfoBinding)bind(bindingComponent, view, AppResources.DimenIds.itemPhoto);
    }



    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the given parent. If it is
        // not, the parent is used only for layout parameters.
        return (PhotoInfoBinding)inflateInternal(inflater, AppResources.DimenIds.itemPhoto, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (PhotoInfoBinding)inflateInternal(inflater, AppResources.DimenIds.itemPhoto, null, false, bindingComponent);
    }
}
