/*
 * Gives typed access to the close image and open text of one dialog layout, holds the dialog
 * variable bound to it, and creates or attaches bindings for that layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those
 * twins pass the layout id ResourceIds.DimenIds.dialog_fist to the base class, and the subclass
 * supplies setDialog and the view updates.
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
import com.jalrabex.task.ui.dialogs.FistDialog;

/**
 * Binding of the new-user red packet dialog: open (1), and a close (0) that shows after a delay.
 */
public abstract class TaskDialogFistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * Current dialog, stored by the subclass's setDialog. It is null until then.
   */
  @Bindable
  protected FistDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Both views come from
   * the subclass's lookup in the inflated layout.
   */
  protected TaskDialogFistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvOpen = tvOpen;
  }

  public abstract void setDialog(@Nullable FistDialog dialog);

  @Nullable
  public FistDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogFistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogFistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogFistBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_fist, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogFistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogFistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<TaskDialogFistBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_fist, null, false, component);
  }

  public static TaskDialogFistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogFistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the dialog_fist layout.
    return (TaskDialogFistBinding) bind(component, view, ResourceIds.DimenIds.dialog_fist);
  }
}
