/*
 * Declares the typed binding for the change success dialog layout: one button view, the dialog
 * variable, and static factories. Each factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id ResourceIds.layout.CHANGE_SUCCESS_DIALOG. The concrete
 * subclass registered for that id is what comes back. A dialog must then be set through setDialog
 * before the button gets its click binding tied to it.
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
import com.jalrabex.task.ui.dialogs.ChangeSuccessDialog;

/**
 * Binding of the withdraw-done dialog: one button that closes it.
 */
public abstract class TaskDialogChangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  @Bindable
  protected ChangeSuccessDialog mDialog;

  /**
   * _localFieldCount counts observed fields in the subclass, and
   * TaskDialogChangeSuccessBindingImpl passes 0 because it watches none.
   */
  protected TaskDialogChangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  public abstract void setDialog(@Nullable ChangeSuccessDialog dialog);

  @Nullable
  public ChangeSuccessDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogChangeSuccessBinding>inflateInternal(inflater, ResourceIds.layout.CHANGE_SUCCESS_DIALOG, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<TaskDialogChangeSuccessBinding>inflateInternal(inflater, ResourceIds.layout.CHANGE_SUCCESS_DIALOG, null, false, component);
  }

  public static TaskDialogChangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogChangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout; the cast relies on the lookup by that layout id.
    return (TaskDialogChangeSuccessBinding) bind(component, view, ResourceIds.layout.CHANGE_SUCCESS_DIALOG);
  }
}
