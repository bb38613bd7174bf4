/*
 * Declares the typed binding for the confirm information dialog: a close image, a confirm text,
 * the dialog variable, and static factories. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * ResourceIds.layout.CONFIRM_INFORMATION_DIALOG. The library then yields the concrete binding for
 * that id. Once a dialog is set, the subclass shows its text field on the confirm view and binds
 * clicks on both views.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.ConfirmInformation;

/**
 * Binding of the confirm dialog of the luck red packet: a confirm button with its countdown, and close.
 */
public abstract class TaskDialogConfirmInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected ConfirmInformation mDialog;

  /**
   * TaskDialogConfirmInformationBindingImpl passes 1 for _localFieldCount because it keeps one
   * observed field slot for dialog.text.
   */
  protected TaskDialogConfirmInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setDialog(@Nullable ConfirmInformation dialog);

  @Nullable
  public ConfirmInformation getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogConfirmInformationBinding>inflateInternal(inflater, ResourceIds.layout.CONFIRM_INFORMATION_DIALOG, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogConfirmInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so attaching the root view is up to the caller.
    return ViewDataBinding.<TaskDialogConfirmInformationBinding>inflateInternal(inflater, ResourceIds.layout.CONFIRM_INFORMATION_DIALOG, null, false, component);
  }

  public static TaskDialogConfirmInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogConfirmInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for the root view of this layout, since the binding is found by its
    // layout id.
    return (TaskDialogConfirmInformationBinding) bind(component, view, ResourceIds.layout.CONFIRM_INFORMATION_DIALOG);
  }
}
