/*
 * Binds the layout with id DimenIds.qqCleaningLayout to a QQCleaning object and exposes three of
 * its child views as final fields. The public static inflate and bind overloads add
 * DataBindingUtil's default component and then call the deprecated overloads, which reach
 * ViewDataBinding. A caller creates the binding first, then passes the screen object in through
 * the abstract setQQCleaning, and getQQCleaning returns whatever is currently stored.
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
import com.zaldelix.clean.ui.activities.QQCleaning;
import com.zaldelix.clean.ui.widgets.FontTextView;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class QQCleaningBinding
        extends ViewDataBinding {
    @NonNull
    public final SVGA svga;
    @NonNull
    public final FontTextView fontTextView;
    @NonNull
    public final MediumTextView mediumTextView;
    /**
     * Generated as a bindable property. It remains null until a subclass assigns it.
     */
    @Bindable
    protected QQCleaning qqCleaning;

    protected QQCleaningBinding(Object bindingComponent, View root, int localFieldCount
            , SVGA svga
            , FontTextView fontTextView
            , MediumTextView mediumTextView) {
        // The base class receives the root view and observed-field count before the three child
        // views are stored, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.svga = svga;
        this.fontTextView = fontTextView;
        this.mediumTextView = mediumTextView;
    }

    @NonNull
    public static QQCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is looked up at call time, so a later DataBindingUtil.setDefaultComponent
        // affects only bindings made afterwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QQCleaningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the returned root for the caller
        // to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QQCleaningBinding bind(@NonNull View view) {
        // Binds an existing view from this layout instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QQCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A ClassCastException results if the binding created for this layout id is not a
        // QQCleaningBinding.
        return (QQCleaningBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.qqCleaningLayout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QQCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QQCleaningBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.qqCleaningLayout, null, false, component);
    }

    @Deprecated
    public static QQCleaningBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument call picks ViewDataBinding's protected bind(Object, View, int), since
        // neither local bind overload matches.
        return (QQCleaningBinding) bind(component, view, DimenIds.qqCleaningLayout);
    }

    @Nullable
    public QQCleaning getQQCleaning() {
        return qqCleaning;
    }

    public abstract void setQQCleaning(@Nullable QQCleaning qqCleaning);
}
