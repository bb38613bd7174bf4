/*
 * Provides a typed binding for the guide screen, whose layout is AppResources.DimenIds.guide1. The
 * static factories inflate that layout or attach to a view tree already inflated from it. The
 * result exposes the layout's ViewPager and holds a Guide1 model slot, and a concrete subclass
 * supplies setGuide.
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

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.Guide1;

public abstract class Guide1Binding  extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Filled by the subclass's setGuide; getGuide returns it, or null before any model is set.
     */
    @Bindable
    protected Guide1 mGuide;

    protected Guide1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass must pass the pager found in the inflated root, because the field is
        // declared @NonNull.
        this.viewPager = viewPager;
    }
    public abstract void setGuide(@Nullable Guide1 guide);

    @Nullable
    public Guide1 getGuide() {
        return mGuide;
    }

    @NonNull
    public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Guide1Binding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and no attachment, so the caller places getRoot() in a hierarchy.
        return inflateWithTag(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Guide1Binding bindView(@NonNull View view) {
        // Binds to views that already exist instead of inflating new ones.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Attaches the inflated layout to parent only when attachToParent is true.
        return ViewDataBinding.<Guide1Binding>inflateInternal(inflater, AppResources.DimenIds.guide1, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static Guide1Binding inflateWithTag(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Guide1Binding>inflateInternal(inflater, AppResources.DimenIds.guide1,  null, false, component);
    }
    @Deprecated
    public static Guide1Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the guide1 layout.
        return (Guide1Binding) bind(component, view, AppResources.DimenIds.guide1);
    }
}
