/*
 * Declares the typed binding for the dialog_text layout: final references to the confirm, cancel,
 * title and message views, plus a bindable TwoButtonDialog model. Every static inflate and bind
 * overload ends in the base ViewDataBinding helpers with AppResources.layout.dialog_text. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setModel is
 * abstract, and TextDialogBinding implements it by assigning the protected model field that
 * getModel returns, then scheduling a rebind.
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
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.TwoButtonDialog;

public abstract class DialogBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final MediumTextView messageView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView titleView;

    /**
     * The subclass passes views it has already located in the inflated hierarchy; localFieldCount
     * is the number of observable slots the base class keeps for change tracking.
     */
    protected DialogBinding2(Object bindingComponent, View root, int localFieldCount, TextView confirmButton, MediumTextView messageView, TextView cancelButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
    }

    public static DialogBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the
        // inflated view and does not receive it as a child.
        return ViewDataBinding.<DialogBinding2>inflateInternal(inflater, AppResources.layout.dialog_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBinding2>inflateInternal(inflater, AppResources.layout.dialog_text, null, false, component);
    }

    @NonNull
    public static DialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of an already inflated view; the cast holds only when that view
        // came from dialog_text.
        return (DialogBinding2) bind(component, view, AppResources.layout.dialog_text);
    }

    @NonNull
    public static DialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable TwoButtonDialog Model);

    @Nullable
    public TwoButtonDialog getModel() {
        return model;
    }

    @Bindable
    protected TwoButtonDialog model;
}
