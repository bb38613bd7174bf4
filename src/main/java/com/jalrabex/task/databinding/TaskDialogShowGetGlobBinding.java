/*
 * Gives typed access to the named views of the ResourceIds.Layout.taskDialogShowGetGlob layout and
 * holds the ShowGetGlobDialog it binds to, using the Android data binding library. The static bind
 * and inflate methods all end in ViewDataBinding.bind or inflateInternal with that layout id. When
 * no binding component is passed, they use the default one. This abstract type only stores the
 * view references handed to its constructor and exposes the current dialog. The concrete subclass
 * supplies setDialog and decides which views are updated and when.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;

public abstract class TaskDialogShowGetGlobBinding extends ViewDataBinding {

    /**
     * Binding variable written by the subclass's setDialog and read when bindings run; it stays
     * null until a dialog is set.
     */
    @Bindable
    protected ShowGetGlobDialog mDialog;

    @NonNull
    public final FrameLayout adGroup;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout imgGoldNumTips;

    @NonNull
    public final ImageView imgGoldTips;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout llTip2;

    /**
     * Returns null until setDialog has been called with a dialog.
     */
    @Nullable
    public ShowGetGlobDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable ShowGetGlobDialog dialog);

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views must be
     * passed in this parameter order, because each is stored in the matching final field.
     */
    protected TaskDialogShowGetGlobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adGroup, ConstraintLayout cl, ImageView imgClose, LinearLayout imgGoldNumTips
        , ImageView imgGoldTips, ImageView imgTop, LinearLayout llTip2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adGroup = adGroup;
        this.cl = cl;
        this.imgClose = imgClose;
        this.imgGoldNumTips = imgGoldNumTips;
        this.imgGoldTips = imgGoldTips;
        this.imgTop = imgTop;
        this.llTip2 = llTip2;
    }

    /**
     * Expects a view inflated from taskDialogShowGetGlob and binds it with the default component.
     */
    public static TaskDialogShowGetGlobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDialogShowGetGlobBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TaskDialogShowGetGlobBinding) ViewDataBinding.<TaskDialogShowGetGlobBinding>bind(component, view,
            ResourceIds.Layout.taskDialogShowGetGlob);
    }

    @NonNull
    public static TaskDialogShowGetGlobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskDialogShowGetGlobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDialogShowGetGlobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its container itself.
        return ViewDataBinding.<TaskDialogShowGetGlobBinding>inflateInternal(inflater
            , ResourceIds.Layout.taskDialogShowGetGlob, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TaskDialogShowGetGlobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged; with attachToRoot true, the inflated
        // layout is added to root.
        return ViewDataBinding.<TaskDialogShowGetGlobBinding>inflateInternal(inflater
            , ResourceIds.Layout.taskDialogShowGetGlob, root, attachToRoot, component);
    }
}
