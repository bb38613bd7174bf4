/*
 * Gives callers two ways to get the binding for the CPU scan screen: the inflate overloads build
 * the view tree from the activity_cpu_scan layout, and bind wraps a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one. So every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. Once made, the binding exposes the layout's
 * views as final fields and carries one bindable CPUScan, which getCpuScan reads back.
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
import com.zaldelix.clean.ui.activities.CPUScan;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.widget.PercentViewGroup;

/**
 * Holds the views of R.layout.activity_cpu_scan and the bound CPUScan. A concrete subclass supplies the
 * views and the setter body.
 */
public abstract class CPUScanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Stays null until setCpuScan, which is abstract here, stores a value; getCpuScan returns it
     * unchanged.
     */
    @Bindable
    protected CPUScan cpuScan;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PercentViewGroup percentLayout;
    @NonNull
    public final SVGA svgaView;
    @NonNull
    public final TextView statusView;


    /**
     * The three leading arguments go straight to ViewDataBinding, and each view is assigned once
     * into a final field, so later code can read it but never replace it.
     */
    protected CPUScanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, PercentViewGroup percentLayout, FrameLayout frameLayout, SVGA svgaView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.percentLayout = percentLayout;
        this.frameLayout = frameLayout;
        this.svgaView = svgaView;
        this.statusView = statusView;
    }

    public abstract void setCpuScan(@Nullable CPUScan cpuScan);

    public @Nullable CPUScan getCpuScan() {
        return cpuScan;
    }

    @NonNull
    public static CPUScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CPUScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CPUScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CPUScanBinding>inflateInternal(inflater, R.layout.activity_cpu_scan, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CPUScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root view comes back detached and the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.<CPUScanBinding>inflateInternal(inflater, R.layout.activity_cpu_scan, null, false, component);
    }

    public static CPUScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CPUScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so ViewDataBinding can pick the binding for activity_cpu_scan;
        // the cast expects view to come from that layout.
        return (CPUScanBinding)bind(component, view, R.layout.activity_cpu_scan);
    }
}
