/*
 * Declares the binding for the activityNewMain layout, exposing its content layout and view pager
 * together with a bindable NewMainActivity. The subclass implements setActivity. The short inflate
 * and bindView overloads pass the default component from DataBindingUtil to the deprecated forms.
 * Those forms either inflate the layout id through inflateInternal or bind a view that already
 * exists.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.NewMainActivity;
import com.tortazo.databinding.widget.ViewPager;

public abstract class ActivityNewMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected NewMainActivity mActivity;

    /**
     * The inflate parameter is stored as viewPager. _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, ViewPager inflate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.viewPager = inflate;
    }

    public abstract void setActivity(@Nullable NewMainActivity Activity);

    @Nullable
    public NewMainActivity getActivity() {
        // Returns null until setActivity has stored an activity.
        return mActivity;
    }

    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewMainBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments go to the inflater as given. The cast relies on the
        // layout id producing this binding type.
        return (ActivityNewMainBinding) ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.activityNewMain, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ActivityNewMainBinding) ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.activityNewMain, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityNewMainBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view passed in must already hold the activityNewMain layout for the cast to this
        // type to hold.
        return (ActivityNewMainBinding) bind(bindingComponent, view, com.zaldelix.clean.AppResources.DimenIds.activityNewMain);
    }
}
