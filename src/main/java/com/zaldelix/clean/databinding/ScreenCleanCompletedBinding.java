/*
 * Declares the typed view fields and the screen variable for the clean-completed layout, plus
 * static factories that inflate or bind that layout. The concrete subclass fills the fields from
 * its mapped views and implements the setter. The factories obtain an instance through
 * ViewDataBinding for the layout id AppResources.DimenIds.screen_clean_completed and cast it to
 * this type.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenCleanCompletedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout leftLayout;
    @NonNull
    public final android.widget.FrameLayout rightLayout;
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.TextView centerText;
    @NonNull
    public final com.zaldelix.clean.ui.widgets.FontTextView rightText;
    @NonNull
    public final android.widget.TextView bottomText;
    /**
     * Written by the subclass setter and read by its executeBindings; null until a screen is set.
     */
    @Bindable
    protected com.zaldelix.clean.ui.activities.ScreenCleanCompleted screen;

    /**
     * _localFieldCount goes to the base class as the number of observable slots; the six views are
     * stored once in final fields.
     */
    protected ScreenCleanCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout leftLayout
        , android.widget.FrameLayout rightLayout
        , android.widget.TextView leftText
        , android.widget.TextView centerText
        , com.zaldelix.clean.ui.widgets.FontTextView rightText
        , android.widget.TextView bottomText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.bottomText = bottomText;
    }
    /**
     * In ScreenCleanCompletedBindingImpl this stores the screen, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setScreenCleanCompleted(@Nullable com.zaldelix.clean.ui.activities.ScreenCleanCompleted Screen);

    @Nullable
    public com.zaldelix.clean.ui.activities.ScreenCleanCompleted getScreenCleanCompleted() {
        return screen;
    }

    @NonNull
    public static ScreenCleanCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScreenCleanCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScreenCleanCompletedBinding) ViewDataBinding.inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.screen_clean_completed, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenCleanCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScreenCleanCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and gets
        // no layout params from a parent.
        return (ScreenCleanCompletedBinding) ViewDataBinding.inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.screen_clean_completed, null, false, component);
    }
    public static ScreenCleanCompletedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenCleanCompletedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for this layout id on view and casts it, so view is expected to be
        // this layout's root.
        return (ScreenCleanCompletedBinding) ViewDataBinding.bind(component, view, com.zaldelix.clean.AppResources.DimenIds.screen_clean_completed);
    }

}
