/*
 * Declares the typed view handles and the dialog variable of the luck dialog layout, along with
 * the static entry points that inflate or bind that layout. inflate and bind pass the layout id to
 * ViewDataBinding, which builds the concrete binding. setDialog, implemented there, stores the
 * dialog and schedules a rebind, after which the click adapters route taps to it.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.LuckDialog;

/**
 * Binding of the luck dialog: open (1), close (0) and the feed ad in adGroup.
 */
public abstract class TaskDialogLuckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * Read by the layout expressions and null until setDialog is called. While it is null, the first
   * bind passes null to bindClick, so neither button has a click listener.
   */
  @Bindable
  protected LuckDialog mDialog;

  protected TaskDialogLuckBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adGroup, ImageView imgClose, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.imgClose = imgClose;
    this.tvOpen = tvOpen;
  }

  public abstract void setDialog(@Nullable LuckDialog dialog);

  @Nullable
  public LuckDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so any DataBindingComponent set through DataBindingUtil is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads end here, and each passes the same layout id.
    return ViewDataBinding.<TaskDialogLuckBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_luck, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogLuckBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_luck, null, false, component);
  }

  public static TaskDialogLuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogLuckBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the dialog_luck layout, because the cast relies on the binding
    // created for that layout id.
    return (TaskDialogLuckBinding) bind(component, view, ResourceIds.DimenIds.dialog_luck);
  }
}
