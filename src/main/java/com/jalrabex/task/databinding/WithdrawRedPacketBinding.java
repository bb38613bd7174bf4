/*
 * Base class for the withdraw red-packet dialog layout binding. It holds the close TextView and
 * the bindable dialog variable, and its static factories either inflate the layout or wrap an
 * existing view through ViewDataBinding. A subclass supplies setDialog.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

public abstract class WithdrawRedPacketBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setDialog and read back by getDialog; it may be null.
     */
    @Bindable
    protected WithdrawRedPacket mDialog;
    @NonNull
    public final TextView close;

    protected WithdrawRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView close) {
        // The local field count is stored by ViewDataBinding; the subclass passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
    }
    @Nullable
    public WithdrawRedPacket getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable WithdrawRedPacket Dialog);

    @NonNull
    public static WithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate to the deprecated ones, passing
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRedPacketBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout with this constant id and casts the resulting
        // binding.
        return (WithdrawRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.jalrabex.task.ResourceIds.DimenIds.WITHDRAW_RED_PACKET, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (WithdrawRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.jalrabex.task.ResourceIds.DimenIds.WITHDRAW_RED_PACKET, null, false, component);
    }
    @Deprecated
    public static WithdrawRedPacketBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (WithdrawRedPacketBinding)bind(component, view, com.jalrabex.task.ResourceIds.DimenIds.WITHDRAW_RED_PACKET);
    }
}
