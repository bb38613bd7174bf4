/*
 * Declares the typed binding for the ChangeActivity screen's layout. It exposes each bound view as
 * a public final field plus one bindable ChangeActivity variable, whose setter a generated
 * subclass provides. The subclass locates the views and hands them to the protected constructor in
 * a fixed order. Every bind and inflate overload ends in a four-argument form, which gives
 * ResourceIds.DimenIds.TASK_ACTIVITY_CHANGE to the ViewDataBinding helpers as the layout id and
 * casts the result.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.activities.ChangeActivity;

public abstract class TaskActivityChangeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ChangeActivity mActivity;

    // views
    @NonNull
    public final FrameLayout adGroup;
    @NonNull
    public final Button btnGo;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView imgCb;
    @NonNull
    public final ImageView imgTipCash;
    @NonNull
    public final ImageView imgTipGold;
    @NonNull
    public final ImageView imgTipGold2;
    @NonNull
    public final ImageView imgWx;
    @NonNull
    public final TextView tvGoldValue;
    @NonNull
    public final TextView tvJb;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPay1;
    @NonNull
    public final TextView tvPay2;
    @NonNull
    public final TextView tvPay3;
    @NonNull
    public final TextView tvPayUnit1;
    @NonNull
    public final TextView tvPayUnit2;
    @NonNull
    public final TextView tvPayUnit3;
    @NonNull
    public final TextView tvTipCash;
    @NonNull
    public final TextView tvTipGold;
    @NonNull
    public final TextView tvTipGold3;
    @NonNull
    public final TextView tvTxCash;
    @NonNull
    public final TextView tvTxWay;
    @NonNull
    public final TextView tvTxgz;
    @NonNull
    public final TextView tvWxPay;
    @NonNull
    public final View viewLabel;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewPay1;
    @NonNull
    public final View viewPay2;
    @NonNull
    public final View viewPay3;
    @NonNull
    public final View viewWay;

    /**
     * Parameters follow the field order. Many share the TextView, ImageView or View type, so
     * swapping two arguments still compiles but puts the wrong view behind a field.
     */
    protected TaskActivityChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout adGroup, Button btnGo, FrameLayout fl,
                                        ImageView imgCb, ImageView imgTipCash, ImageView imgTipGold,
                                        ImageView imgTipGold2, ImageView imgWx, TextView tvGoldValue,
                                        TextView tvJb, TextView tvMoney, TextView tvPay1,
                                        TextView tvPay2, TextView tvPay3, TextView tvPayUnit1,
                                        TextView tvPayUnit2, TextView tvPayUnit3, TextView tvTipCash,
                                        TextView tvTipGold, TextView tvTipGold3, TextView tvTxCash,
                                        TextView tvTxWay, TextView tvTxgz, TextView tvWxPay,
                                        View viewLabel, View viewLine, View viewPay1,
                                        View viewPay2, View viewPay3, View viewWay) {
        // The superclass keeps the component, root and local field count; the views are only
        // stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.adGroup = adGroup;
        this.btnGo = btnGo;
        this.fl = fl;
        this.imgCb = imgCb;
        this.imgTipCash = imgTipCash;
        this.imgTipGold = imgTipGold;
        this.imgTipGold2 = imgTipGold2;
        this.imgWx = imgWx;
        this.tvGoldValue = tvGoldValue;
        this.tvJb = tvJb;
        this.tvMoney = tvMoney;
        this.tvPay1 = tvPay1;
        this.tvPay2 = tvPay2;
        this.tvPay3 = tvPay3;
        this.tvPayUnit1 = tvPayUnit1;
        this.tvPayUnit2 = tvPayUnit2;
        this.tvPayUnit3 = tvPayUnit3;
        this.tvTipCash = tvTipCash;
        this.tvTipGold = tvTipGold;
        this.tvTipGold3 = tvTipGold3;
        this.tvTxCash = tvTxCash;
        this.tvTxWay = tvTxWay;
        this.tvTxgz = tvTxgz;
        this.tvWxPay = tvWxPay;
        this.viewLabel = viewLabel;
        this.viewLine = viewLine;
        this.viewPay1 = viewPay1;
        this.viewPay2 = viewPay2;
        this.viewPay3 = viewPay3;
        this.viewWay = viewWay;
    }

    /**
     * Delegates with the app's default DataBindingComponent, which is null unless one was set.
     */
    public static TaskActivityChangeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout params and the root
     * comes back unattached.
     */
    @NonNull
    public static TaskActivityChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A plain getter with no locking that returns whatever mActivity holds at the time of the
     * call.
     */
    @Nullable
    public ChangeActivity getActivity() {
        return mActivity;
    }

    /**
     * The subclass implements this; getActivity reads mActivity, so an implementation that does
     * not store the value leaves getActivity returning null.
     */
    public abstract void setActivity(@Nullable ChangeActivity activity);

    @Deprecated
    public static TaskActivityChangeBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds a root that is already inflated. The cast relies on the layout id resolving to a
        // binding of this class.
        return (TaskActivityChangeBinding) bind(component, root, ResourceIds.DimenIds.TASK_ACTIVITY_CHANGE);
    }

    @Deprecated
    @NonNull
    public static TaskActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TaskActivityChangeBinding) inflateInternal(inflater, ResourceIds.DimenIds.TASK_ACTIVITY_CHANGE, root, attachToRoot, component);
    }

    @NonNull
    public static TaskActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskActivityChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a view tree.
        return (TaskActivityChangeBinding) inflateInternal(inflater, ResourceIds.DimenIds.TASK_ACTIVITY_CHANGE, null, false, component);
    }
}
