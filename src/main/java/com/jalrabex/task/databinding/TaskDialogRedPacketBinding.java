/*
 * Declares typed handles to the nine views with ids in the red packet layout and the activity
 * variable its expressions read, plus static factories. inflate passes the layout id to
 * ViewDataBinding, which builds the concrete binding, and bind attaches one to an already inflated
 * view of that layout. Code holding the binding reaches the views through these fields, for
 * example runText to show the amount counting up.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.activities.RedPacketActivity;
import com.jalrabex.task.ui.widgets.RunTextView;

/**
 * Binding of the new-user red packet page (RedPacketActivity): the grab list, the running amount and the receive button.
 */
public abstract class TaskDialogRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * A RunTextView whose setMoney cancels any running count and counts from 0 to the new amount
   * over one second, shown with two decimals.
   */
  @NonNull
  public final RunTextView runText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRoot;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipMoney;

  @NonNull
  public final TextView tvTipTX;

  @NonNull
  public final View viewDivider;

  /**
   * Set through setActivity and null until then.
   */
  @Bindable
  protected RedPacketActivity mActivity;

  /**
   * Each view arrives already looked up, so the fields are final and marked NonNull for a bound
   * layout.
   */
  protected TaskDialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl, RunTextView runText, TextView tvHint, TextView tvReceive, TextView tvRoot, TextView tvTip, TextView tvTipMoney, TextView tvTipTX, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.runText = runText;
    this.tvHint = tvHint;
    this.tvReceive = tvReceive;
    this.tvRoot = tvRoot;
    this.tvTip = tvTip;
    this.tvTipMoney = tvTipMoney;
    this.tvTipTX = tvTipTX;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract here; the object returned by inflate or bind supplies the implementation.
   */
  public abstract void setActivity(@Nullable RedPacketActivity activity);

  @Nullable
  public RedPacketActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TaskDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<TaskDialogRedPacketBinding>inflateInternal(inflater, ResourceIds.DimenIds.RED_PACKET_LAYOUT, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is created detached and without a container's layout params.
    return ViewDataBinding.<TaskDialogRedPacketBinding>inflateInternal(inflater, ResourceIds.DimenIds.RED_PACKET_LAYOUT, null, false, component);
  }

  public static TaskDialogRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the red packet layout for the cast to hold.
    return (TaskDialogRedPacketBinding) bind(component, view, ResourceIds.DimenIds.RED_PACKET_LAYOUT);
  }
}
