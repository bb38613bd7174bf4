/*
 * Abstract base for bindings of the screen item layout that holds the bindable ScreenInfo, returns
 * it from getScreenInfo, and leaves setScreenInfo to a subclass. Every static bind and inflate
 * overload uses AppResources.DimenIds.itemScreen as the layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.zaldelix.clean.model.ScreenInfo;

public abstract class ScreenInfoBinding extends ViewDataBinding {
    @Bindable
    protected ScreenInfo mScreenInfo;

    protected ScreenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setScreenInfo(@Nullable ScreenInfo mScreenInfo);

    @Nullable
    public ScreenInfo getScreenInfo() {
        return mScreenInfo;
    }

    public static ScreenInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenInfoBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
        // Gets the binding for the view against the itemScreen layout id, then casts the result,
        // so that binding must be a ScreenInfoBinding.
        return (ScreenInfoBinding)bind(bindingComponent, view, AppResources.DimenIds.itemScreen);
    }



    @NonNull
    public static ScreenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent supplies only layout parameters and the caller adds
        // the root view.
        return (ScreenInfoBinding)inflateInternal(inflater, AppResources.DimenIds.itemScreen, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ScreenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller places the returned root view
        // itself.
        return (ScreenInfoBinding)inflateInternal(inflater, AppResources.DimenIds.itemScreen, null, false, bindingComponent);
    }
}
