/*
 * Binds the fast-cleaning layout, whose id is DimenIds.fastCleaningLayout, to a FastCleaning
 * object. The inflate and bind overloads without a component argument look up DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding directly.
 * The six child views arrive through the constructor, and the FastCleaning value is read by
 * getFastCleaning and written only through the abstract setFastCleaning.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources.DimenIds;
import com.zaldelix.clean.ui.activities.FastCleaning;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class FastCleaningBinding3
        extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SVGA svga;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MediumTextView mediumTextView;
    @NonNull
    public final TextView subtitleTextView;
    /**
     * Stays null until a subclass assigns it. The getter hands back that null unchanged.
     */
    @Bindable
    protected FastCleaning fastCleaning;

    protected FastCleaningBinding3(Object bindingComponent, View root
            , int localFieldCount
            , FrameLayout frameLayout
            , SVGA svga
            , LinearLayout linearLayout
            , TextView textView
            , MediumTextView mediumTextView
            , TextView subtitleTextView
    ) {
        // The super call must come first, so the root view and the count of observed fields are
        // registered before the six child views are stored.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.svga = svga;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.mediumTextView = mediumTextView;
        this.subtitleTextView = subtitleTextView;
    }

    @NonNull
    public static FastCleaningBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload; when attachToRoot is true the inflated view is
        // added to root, and when it is false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastCleaningBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FastCleaningBinding3 bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastCleaningBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type.
        return (FastCleaningBinding3) ViewDataBinding.inflateInternal(inflater, DimenIds.fastCleaningLayout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FastCleaningBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FastCleaningBinding3) ViewDataBinding.inflateInternal(inflater, DimenIds.fastCleaningLayout, null, false, component);
    }

    @Deprecated
    public static FastCleaningBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Three arguments select ViewDataBinding's inherited bind(Object, View, int); this class
        // declares no overload with that shape.
        return (FastCleaningBinding3) bind(component, view, DimenIds.fastCleaningLayout);
    }

    @Nullable
    public FastCleaning getFastCleaning() {
        return fastCleaning;
    }

    public abstract void setFastCleaning(@Nullable FastCleaning fastCleaning);
}
