/*
 * Declares the typed binding for the congratulation dialog layout, which exposes no view fields
 * and no variables. Its static factories differ only in whether a component, parent and attach
 * flag are given. Each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * ResourceIds.layout.CONGRATULATION_DIALOG.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;

/**
 * Binding of the congratulation dialog of the luck red packet; it binds no variables.
 */
public abstract class TaskDialogCongratulationBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no views or variables there is nothing else to store.
   */
  protected TaskDialogCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is used when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated view, as with
    // LayoutInflater.
    return ViewDataBinding.<TaskDialogCongratulationBinding>inflateInternal(inflater, ResourceIds.layout.CONGRATULATION_DIALOG, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to its window or
    // container.
    return ViewDataBinding.<TaskDialogCongratulationBinding>inflateInternal(inflater, ResourceIds.layout.CONGRATULATION_DIALOG, null, false, component);
  }

  public static TaskDialogCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast depends on the lookup by that layout id.
    return (TaskDialogCongratulationBinding) bind(component, view, ResourceIds.layout.CONGRATULATION_DIALOG);
  }
}
