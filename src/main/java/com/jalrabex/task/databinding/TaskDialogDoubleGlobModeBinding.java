/*
 * Abstract binding for the double-glob-mode dialog layout, holding eight views as public final
 * fields and a bindable DoubleGlobModeDialog. The constructor only stores the views handed to it
 * by the subclass, which pulls them out of the mapped bindings array. Every static inflate and
 * bind overload goes through ViewDataBinding.inflateInternal or bind with
 * ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_GLOB_MODE. DataBindingUtil.getDefaultComponent() is used
 * when no component is passed. setDialog is left to the subclass, which also sets dirty bits and
 * requests a rebind.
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
import com.jalrabex.task.ui.dialogs.DoubleGlobModeDialog;

public abstract class TaskDialogDoubleGlobModeBinding extends ViewDataBinding {
  @NonNull

  public final FrameLayout adGroup;

  @NonNull

  public final ConstraintLayout cl;

  @NonNull

  public final ImageView imgClose;

  @NonNull

  public final ImageView imgGoldNum;

  @NonNull

  public final ImageView imgTip1;

  @NonNull

  public final LinearLayout llTip1;

  @NonNull

  public final LinearLayout llTip2;

  @NonNull

  public final TextView tvTimer;

  /**
   * Null until setDialog is called; getDialog returns whatever was stored last, including null.
   */
  @Bindable
  protected DoubleGlobModeDialog mDialog;

  protected TaskDialogDoubleGlobModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adGroup, ConstraintLayout cl, ImageView imgClose,
      ImageView imgGoldNum, ImageView imgTip1, LinearLayout llTip1, LinearLayout llTip2,
      TextView tvTimer) {
    // _localFieldCount is the number of observable local fields the subclass tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.cl = cl;
    this.imgClose = imgClose;
    this.imgGoldNum = imgGoldNum;
    this.imgTip1 = imgTip1;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.tvTimer = tvTimer;
  }

  public abstract void setDialog(@Nullable DoubleGlobModeDialog dialog);

  @Nullable
  public DoubleGlobModeDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDialogDoubleGlobModeBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_GLOB_MODE, null, false, component);
  }

  @NonNull
  public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TaskDialogDoubleGlobModeBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_GLOB_MODE, root, attachToRoot, component);
  }

  public static TaskDialogDoubleGlobModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogDoubleGlobModeBinding bind(@NonNull View view, @Nullable Object component) {
    // As with the other bind overload, the view must have been inflated from this layout id for
    // the cast to succeed.
    return (TaskDialogDoubleGlobModeBinding)bind(component, view, ResourceIds.DimenIds.TASK_DIALOG_DOUBLE_GLOB_MODE);
  }
}
