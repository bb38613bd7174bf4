/*
 * Abstract binding for the dialogLayout resource: it holds the title, medium, content and confirm
 * views plus a bindable MessageDialog, and a subclass supplies setMessageDialog. Every inflate and
 * bind overload resolves to AppResources.DimenIds.dialogLayout. The non-deprecated overloads fill
 * in DataBindingUtil's default component and forward to the deprecated ones that accept a
 * component.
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
import com.zaldelix.clean.ui.dialogs.MessageDialog;
import com.zaldelix.clean.ui.widgets.MediumTextView;

public abstract class DialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final MediumTextView mediumText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmText;

    /**
     * Written only by the subclass's setter; getMessageDialog returns it as is, so it is null
     * until one is set.
     */
    @Bindable
    protected MessageDialog messageDialog;

    protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,MediumTextView mediumText,TextView contentText,TextView confirmText
) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.mediumText = mediumText;
        this.contentText = contentText;
        this.confirmText = confirmText;
    }

    public abstract void setMessageDialog(@Nullable MessageDialog messageDialog);

    @Nullable
    public MessageDialog getMessageDialog() {
        return messageDialog;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot keep their LayoutInflater meaning: with a null root nothing is
        // attached and attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The two deprecated inflate forms differ only in the parent: this one takes root and
        // attachToRoot, the one below always passes null and false.
        return (DialogLayoutBinding)ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, AppResources.DimenIds.dialogLayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating without a parent means layout params declared on the layout's root element are
        // not applied to any container.
        return (DialogLayoutBinding)ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, AppResources.DimenIds.dialogLayout, null, false, bindingComponent);
    }
    public static DialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of dialogLayout instead of inflating a new one, and casts
        // the result to this abstract type.
        return (DialogLayoutBinding)bind(bindingComponent, view, AppResources.DimenIds.dialogLayout);
    }
}
