/*
 * Declares the binding for the activityPush layout, holding its content layout and frame layout
 * together with a bindable PushActivity that a subclass assigns through setActivity. The overloads
 * without a component fill in the default component from DataBindingUtil. They then call the
 * deprecated forms, which inflate the activityPush layout id through inflateInternal or bind an
 * existing view.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.PushActivity;

public abstract class ActivityPushBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;

    @Bindable
    protected PushActivity mActivity;

    protected ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, FrameLayout frameLayout) {
        // The view fields are final and set only here, so they keep the instances that the
        // subclass passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
    }

    public abstract void setActivity(@Nullable PushActivity Activity);

    @Nullable
    public PushActivity getActivity() {
        // Returns null until setActivity has stored an activity.
        return mActivity;
    }

    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPushBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach flag go to the inflater as given. The cast holds only while the id
        // maps to this binding type.
        return (ActivityPushBinding) ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.activityPush, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so adding the root view to a container is
        // left to the caller.
        return (ActivityPushBinding) ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.activityPush, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityPushBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from the activityPush layout, or the cast to this type will not hold.
        return (ActivityPushBinding) bind(bindingComponent, view, com.zaldelix.clean.AppResources.DimenIds.activityPush);
    }
}
