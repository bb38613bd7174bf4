/*
 * Binds the pay layout, DimenIds.payLayout, to a Pay object. This binding keeps no child view
 * fields, so the root view held by ViewDataBinding is its only view. Inflating or binding goes
 * through the same default-component and deprecated overloads as the other bindings, and the Pay
 * value moves in through the abstract setPay and out through getPay.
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

import com.zaldelix.clean.AppResources.DimenIds;
import com.zaldelix.clean.ui.activities.Pay;

public abstract class PayBinding
        extends ViewDataBinding {
    @Bindable
    protected Pay pay;

    protected PayBinding(Object bindingComponent, View root
            , int localFieldCount
    ) {
        // No child views are passed, so this constructor only hands the root view and
        // tracked-field count to the base class.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component looked up at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PayBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.payLayout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view the caller must add
        // to a hierarchy itself.
        return (PayBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.payLayout, null, false, component);
    }

    @Deprecated
    public static PayBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited protected bind(Object, View, int); the cast fails with
        // ClassCastException on a binding of another type.
        return (PayBinding) bind(component, view, DimenIds.payLayout);
    }

    @Nullable
    public Pay getPay() {
        return pay;
    }

    public abstract void setPay(@Nullable Pay pay);
}
