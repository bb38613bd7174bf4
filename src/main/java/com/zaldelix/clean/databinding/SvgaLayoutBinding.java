/*
 * Abstract binding for the svgaLayout resource, exposing its SVGA view, three text views and
 * divider as final fields plus a bindable PhoneTempDialog. Subclasses such as CpuHotBinding decide
 * how the dialog is applied by implementing setPhoneTempDialog. The static inflate and bind
 * overloads all resolve to AppResources.DimenIds.svgaLayout, with the non-deprecated ones
 * supplying DataBindingUtil's default component.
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
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class SvgaLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SVGA svga;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final View divider;

    /**
     * Stored by subclass setters before they request a rebind; executeBindings reads it from here,
     * so it may be null when the bind runs.
     */
    @Bindable
    protected com.zaldelix.clean.ui.widgets.PhoneTempDialog phoneTempDialog;

    /**
     * Views arrive already located by the subclass and are only stored here, so the subclass must
     * pass its bindings slots in this parameter order.
     */
    protected SvgaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGA svga, TextView titleText,TextView subtitleText,TextView summaryText,View divider
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svga = svga;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.divider = divider;
    }

    public abstract void setPhoneTempDialog(@Nullable com.zaldelix.clean.ui.widgets.PhoneTempDialog phoneTempDialog);

    @Nullable
    public com.zaldelix.clean.ui.widgets.PhoneTempDialog getPhoneTempDialog() {
        return phoneTempDialog;
    }

    @NonNull
    public static SvgaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form; with a null root the view is not attached, whatever
        // attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SvgaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SvgaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SvgaLayoutBinding)ViewDataBinding.<SvgaLayoutBinding>inflateInternal(inflater, AppResources.DimenIds.svgaLayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SvgaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so layout params on the layout's root element
        // are not applied to a container.
        return (SvgaLayoutBinding)ViewDataBinding.<SvgaLayoutBinding>inflateInternal(inflater, AppResources.DimenIds.svgaLayout, null, false, bindingComponent);
    }
    public static SvgaLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SvgaLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of svgaLayout instead of inflating one, and casts the result to
        // this abstract type.
        return (SvgaLayoutBinding)bind(bindingComponent, view, AppResources.DimenIds.svgaLayout);
    }
}
