/*
 * Abstract binding for the detainment dialog layout, exposing the surrender TextView and a
 * bindable Detainment reference read by getDialog. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id
 * ResourceIds.DimenIds.TASK_DIALOG_DETAINMENT. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setDialog to store the dialog and
 * schedule a rebind.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.Detainment;

public abstract class TaskDialogDetainmentBinding extends ViewDataBinding {
  @NonNull

  public final TextView surrender;

  @Bindable
  protected Detainment mDialog;

  protected TaskDialogDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView surrender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surrender = surrender;
  }

  public abstract void setDialog(@Nullable Detainment dialog);

  @Nullable
  public Detainment getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated views are not added to any
    // ViewGroup.
    return ViewDataBinding.<TaskDialogDetainmentBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_DIALOG_DETAINMENT, null, false, component);
  }

  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogDetainmentBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_DIALOG_DETAINMENT, root, attachToRoot, component);
  }

  public static TaskDialogDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the layout with this id.
    return (TaskDialogDetainmentBinding)bind(component, view, ResourceIds.DimenIds.TASK_DIALOG_DETAINMENT);
  }
}
