/*
 * Holds typed references to the views of the activity_timepiece layout, together with two bindable
 * variables: a CountdownViewModel and a TimepieceActivity. Callers get an instance from the static
 * inflate and bind factories, which pass the layout id to ViewDataBinding and cast the result back
 * to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. Setting either variable is
 * left to a concrete subclass, while the getters read the protected fields that such a setter
 * writes.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wangyou.clear.R;

/**
 * Because the class is abstract, any instance the factories return is a concrete subclass that
 * implements setViewModel and setActivity.
 */
public abstract class ActivityTimepieceBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.velvolor.clean.nature.ui.widgets.CircleBarView jishiCircleBar;
    @NonNull
    public final android.widget.RadioButton ksmls;
    @NonNull
    public final android.widget.RadioButton rcjs;
    @NonNull
    public final android.widget.RadioButton zdycj;
    @NonNull
    public final android.widget.RadioGroup rg;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView wheelView1;
    @NonNull
    public final com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView wheelView2;
    @NonNull
    public final com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView wheelView3;
    /**
     * Only the subclass setter writes this field, so getViewModel returns null until a view model
     * has been set.
     */
    @Bindable
    protected com.velvolor.clean.nature.viewmodel.CountdownViewModel mViewModel;
    /**
     * Follows the same pattern as mViewModel and stays null until setActivity is called.
     */
    @Bindable
    protected com.velvolor.clean.nature.ui.activities.TimepieceActivity mActivity;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then takes the views in field order. Callers must keep exactly this order,
     * because swapping same-typed arguments, such as the seven ConstraintLayouts, would still
     * compile.
     */
    protected ActivityTimepieceBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout1
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout6
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout7
        , android.widget.FrameLayout frameLayout
        , com.velvolor.clean.nature.ui.widgets.CircleBarView jishiCircleBar
        , android.widget.RadioButton ksmls
        , android.widget.RadioButton rcjs
        , android.widget.RadioButton zdycj
        , android.widget.RadioGroup rg
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView wheelView1
        , com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView wheelView2
        , com.velvolor.clean.nature.ui.widgets.contrarywind.view.WheelView wheelView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.frameLayout = frameLayout;
        this.jishiCircleBar = jishiCircleBar;
        this.ksmls = ksmls;
        this.rcjs = rcjs;
        this.zdycj = zdycj;
        this.rg = rg;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
        this.wheelView3 = wheelView3;
    }

    public abstract void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.CountdownViewModel viewModel);

    /**
     * Reads the field without locking, so it returns whatever value the field last held.
     */
    @Nullable
    public com.velvolor.clean.nature.viewmodel.CountdownViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable com.velvolor.clean.nature.ui.activities.TimepieceActivity activity);

    @Nullable
    public com.velvolor.clean.nature.ui.activities.TimepieceActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot true, the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityTimepieceBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root view is detached and the layout parameters in
     * its XML are not applied until it is added somewhere.
     */
    @NonNull
    public static ActivityTimepieceBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this for a view already inflated from activity_timepiece, such as an activity's content
     * view; it creates the binding without inflating anything.
     */
    @NonNull
    public static ActivityTimepieceBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTimepieceBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is unchecked at compile time and throws ClassCastException if the binding
        // created for R.layout.activity_timepiece is not an ActivityTimepieceBinding2.
        return (ActivityTimepieceBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_timepiece, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityTimepieceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument form called with a null root and attachToRoot set to
        // false.
        return (ActivityTimepieceBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_timepiece, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityTimepieceBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTimepieceBinding2)bind(bindingComponent, view, R.layout.activity_timepiece);
    }
}
