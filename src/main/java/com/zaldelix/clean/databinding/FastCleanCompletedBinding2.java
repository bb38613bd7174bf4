/*
 * Gives callers the binding for the fast clean completed screen, made either by inflating the
 * activity_fast_clean_completed layout or by wrapping an existing view with bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated overloads that take one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The result exposes two frame layouts and three text
 * views as final fields, and holds one bindable FastCleanCompleted that getFastCleanCompleted
 * returns.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.FastCleanCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;

/**
 * Holds the views of R.layout.activity_fast_clean_completed and the bound FastCleanCompleted. A concrete
 * subclass supplies the views and the setter body.
 */
public abstract class FastCleanCompletedBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * Null until setFastCleanCompleted, which is abstract here, stores a value.
     */
    @Bindable
    protected FastCleanCompleted fastCleanCompleted;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FontTextView fontTextView;
    @NonNull
    public final TextView titleView;


    /**
     * Text views arrive in the order title, font, subtitle, which differs from the field
     * declaration order. titleView and subtitleView share the TextView type, so swapping them at a
     * call site would still compile and would bind each field to the other view.
     */
    protected FastCleanCompletedBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout contentLayout, TextView titleView, FontTextView fontTextView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.fontTextView = fontTextView;
        this.subtitleView = subtitleView;
    }

    public abstract void setFastCleanCompleted(@Nullable FastCleanCompleted fastCleanCompleted);

    public @Nullable FastCleanCompleted getFastCleanCompleted() {
        return fastCleanCompleted;
    }

    @NonNull
    public static FastCleanCompletedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; only the component is filled in with
        // the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastCleanCompletedBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FastCleanCompletedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FastCleanCompletedBinding2>inflateInternal(inflater, R.layout.activity_fast_clean_completed, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FastCleanCompletedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller gets a detached root view
        // to attach later.
        return ViewDataBinding.<FastCleanCompletedBinding2>inflateInternal(inflater, R.layout.activity_fast_clean_completed, null, false, component);
    }

    public static FastCleanCompletedBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastCleanCompletedBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from activity_fast_clean_completed, the layout id passed
        // to ViewDataBinding.bind.
        return (FastCleanCompletedBinding2)bind(component, view, R.layout.activity_fast_clean_completed);
    }
}
