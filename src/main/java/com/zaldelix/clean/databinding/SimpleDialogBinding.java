/*
 * Declares the typed binding for the dialog_simple layout, exposing a divider view and three text
 * views plus a bindable RewardDialog model. Every inflate and bind overload ends in the base
 * ViewDataBinding helpers with AppResources.layout.dialog_simple. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent(). setModel is abstract, so a subclass
 * decides how a new model reaches the views, while getModel returns the protected field as last
 * assigned.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.dialogs.RewardDialog;

public abstract class SimpleDialogBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView footerView;

    /**
     * Views arrive already resolved from the inflated hierarchy; the superclass keeps
     * localFieldCount slots for observable fields.
     */
    protected SimpleDialogBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, TextView contentView, TextView actionView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    public static SimpleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root is used only for the layout parameters of
        // the inflated view.
        return ViewDataBinding.<SimpleDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_simple, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_simple, null, false, component);
    }

    @NonNull
    public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding of a view that was already inflated; the cast assumes that view came
        // from dialog_simple.
        return (SimpleDialogBinding) bind(component, view, AppResources.layout.dialog_simple);
    }

    @NonNull
    public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable RewardDialog Model);

    @Nullable
    public RewardDialog getModel() {
        return model;
    }

    @Bindable
    protected RewardDialog model;
}
