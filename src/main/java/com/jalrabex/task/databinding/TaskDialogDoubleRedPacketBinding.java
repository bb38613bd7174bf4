/*
 * Abstract binding for the double-red-packet dialog layout, holding nine views and a bindable
 * DoubleRedPacketDialog. A subclass maps the layout's views and hands them to the constructor,
 * which only stores them; setDialog is left to that subclass. Every static inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or bind with
 * ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_RED_PACKET. DataBindingUtil.getDefaultComponent() is
 * filled in when no component is given.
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
import com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog;

public abstract class TaskDialogDoubleRedPacketBinding extends ViewDataBinding {
  @NonNull

  public final FrameLayout adGroup;

  @NonNull

  public final ConstraintLayout cl;

  @NonNull

  public final ImageView imgClose;

  @NonNull

  public final TextView imgTop;

  @NonNull

  public final LinearLayout llTip2;

  @NonNull

  public final TextView tvMoney;

  @NonNull

  public final TextView tvMoneyUnit;

  @NonNull

  public final TextView tvTimer;

  @NonNull

  public final TextView tvTips;

  /**
   * Null until setDialog is called on the subclass; getDialog returns the latest value.
   */
  @Bindable
  protected DoubleRedPacketDialog mDialog;

  protected TaskDialogDoubleRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adGroup, ConstraintLayout cl, ImageView imgClose,
      TextView imgTop, LinearLayout llTip2, TextView tvMoney, TextView tvMoneyUnit,
      TextView tvTimer, TextView tvTips) {
    // The views are stored only after the base constructor returns, so nothing running inside it
    // can see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.cl = cl;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.llTip2 = llTip2;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTimer = tvTimer;
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so whether the value is stored and a rebind requested depends on the subclass;
   * getDialog only reads mDialog.
   */
  public abstract void setDialog(@Nullable DoubleRedPacketDialog dialog);

  @Nullable
  public DoubleRedPacketDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<TaskDialogDoubleRedPacketBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_RED_PACKET, null, false, component);
  }

  @NonNull
  public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TaskDialogDoubleRedPacketBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_RED_PACKET, root, attachToRoot, component);
  }

  public static TaskDialogDoubleRedPacketBinding bind(@NonNull View view) {
    // The one-argument form supplies the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogDoubleRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from the layout with this
    // id.
    return (TaskDialogDoubleRedPacketBinding)bind(component, view, ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_RED_PACKET);
  }
}
