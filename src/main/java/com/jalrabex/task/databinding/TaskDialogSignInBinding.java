/*
 * Gives typed access to the ten named views of the ResourceIds.Layout.taskDialogSignIn layout and
 * holds the SignInDialog variable. Among those views are a timer TextView and three LinearLayouts.
 * The static bind and inflate methods all reach ViewDataBinding.bind or inflateInternal with that
 * layout id, using the default binding component when none is passed. The concrete subclass
 * supplies setDialog and decides which views are updated. It must pass the views to the
 * constructor in parameter order, and each is kept in a final field so callers can reach it
 * without a lookup.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.SignInDialog;

public abstract class TaskDialogSignInBinding extends ViewDataBinding {

    /**
     * Binding variable set through the subclass's setDialog; it stays null until then.
     */
    @Bindable
    protected SignInDialog mDialog;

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
    public final LinearLayout llSignNum;

    @NonNull
    public final LinearLayout llTip1;

    @NonNull
    public final LinearLayout llTip2;

    @NonNull
    public final TextView tvTimer;

    /**
     * Returns null until setDialog has been called with a dialog.
     */
    @Nullable
    public SignInDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable SignInDialog dialog);

    /**
     * The ten views must arrive in this order; passing two of the same type in swapped positions
     * would compile but store each in the wrong field.
     */
    protected TaskDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adGroup, ConstraintLayout cl, ImageView imgClose, LinearLayout imgGoldNumTips
        , ImageView imgGoldTips, ImageView imgTop, LinearLayout llSignNum, LinearLayout llTip1
        , LinearLayout llTip2, TextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adGroup = adGroup;
        this.cl = cl;
        this.imgClose = imgClose;
        this.imgGoldNumTips = imgGoldNumTips;
        this.imgGoldTips = imgGoldTips;
        this.imgTop = imgTop;
        this.llSignNum = llSignNum;
        this.llTip1 = llTip1;
        this.llTip2 = llTip2;
        this.tvTimer = tvTimer;
    }

    /**
     * Expects a view inflated from taskDialogSignIn and binds it with the default component.
     */
    public static TaskDialogSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDialogSignInBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TaskDialogSignInBinding) ViewDataBinding.<TaskDialogSignInBinding>bind(component, view,
            ResourceIds.Layout.taskDialogSignIn);
    }

    @NonNull
    public static TaskDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return ViewDataBinding.<TaskDialogSignInBinding>inflateInternal(inflater
            , ResourceIds.Layout.taskDialogSignIn, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TaskDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged; with attachToRoot true, the inflated
        // layout is added to root.
        return ViewDataBinding.<TaskDialogSignInBinding>inflateInternal(inflater
            , ResourceIds.Layout.taskDialogSignIn, root, attachToRoot, component);
    }
}
