/*
 * Binds one layout to a CPUCompleted screen object. Every static factory ends in ViewDataBinding
 * with the layout id from DimenIds.cpuCompletedLayout. The non-deprecated overloads only add the
 * default component first. Once the binding is made, the caller hands it a CPUCompleted through
 * the abstract setter, and getCPUCompleted returns the stored field, which is null until something
 * assigns it.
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

import com.zaldelix.clean.AppResources.DimenIds;
import com.zaldelix.clean.ui.activities.CPUCompleted;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.widget.PercentViewGroup;

public abstract class CPUCompletedBinding
        extends ViewDataBinding {
    /**
     * Child view references are final and are set once in the constructor, so they keep pointing
     * at the views of the layout this binding was created for.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout backgroundFrame;
    @NonNull
    public final PercentViewGroup percentViewGroup;
    @NonNull
    public final SVGA svga;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView subtitleTextView;
    @Bindable
    protected CPUCompleted cpuCompleted;

    protected CPUCompletedBinding(Object bindingComponent, View root,
                                  int localFieldCount,
                                  FrameLayout frameLayout,
                                  FrameLayout backgroundFrame,
                                  PercentViewGroup percentViewGroup,
                                  SVGA svga,
                                  TextView textView, TextView subtitleTextView) {
        // Java requires the super call first, so the base class holds the root view and its
        // tracked-field count before any child reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.backgroundFrame = backgroundFrame;
        this.percentViewGroup = percentViewGroup;
        this.svga = svga;
        this.textView = textView;
        this.subtitleTextView = subtitleTextView;
    }

    @NonNull
    public static CPUCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call, so one set later through
        // DataBindingUtil.setDefaultComponent applies to every binding made after that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CPUCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root view is detached and the caller must add it to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CPUCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CPUCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for that layout id is not a
        // CPUCompletedBinding.
        return (CPUCompletedBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.cpuCompletedLayout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CPUCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CPUCompletedBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.cpuCompletedLayout, null, false, component);
    }

    @Deprecated
    public static CPUCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // With three arguments this call resolves to ViewDataBinding's protected bind(Object,
        // View, int), not to either bind overload declared here.
        return (CPUCompletedBinding) bind(component, view, DimenIds.cpuCompletedLayout);
    }

    @Nullable
    public CPUCompleted getCPUCompleted() {
        return cpuCompleted;
    }

    public abstract void setCPUCompleted(@Nullable CPUCompleted cpuCompleted);
}
