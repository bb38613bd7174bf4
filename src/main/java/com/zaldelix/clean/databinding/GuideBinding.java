/*
 * A data-binding base class for a layout with a ViewPager, holding a bindable Guide variable that
 * a concrete subclass sets. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, AppResources.DimenIds.guide.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use those and let the deprecated ones do the work.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.Guide;

public abstract class GuideBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected Guide guide;

    protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
    /**
     * Abstract because storing the guide, flagging it dirty and requesting a rebind belong to the
     * concrete subclass.
     */
    public abstract void setGuide(@Nullable Guide guide);
    @Nullable
    public Guide getSelectScreen() {
        return guide;
    }
    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Does the real inflation for the three-argument overload; when attachToRoot is false,
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<GuideBinding>inflateInternal(inflater, AppResources.DimenIds.guide, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is returned unattached.
        return androidx.databinding.ViewDataBinding.<GuideBinding>inflateInternal(inflater, AppResources.DimenIds.guide, null, false, bindingComponent);
    }
    public static GuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view using the same layout id that inflate uses.
        return (GuideBinding)bind(bindingComponent, view, AppResources.DimenIds.guide);
    }
}
