/*
 * Declares the typed binding for the bind dialog layout: two view references, the dialog variable,
 * and static factories that build or attach the binding. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * ResourceIds.layout.BIND_WECHAT_DIALOG. The library then returns the concrete binding registered
 * for that id. Callers hand that binding a dialog through setDialog, and the subclass turns that
 * into click bindings.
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
import com.jalrabex.task.ui.dialogs.BindWechatDialog;

/**
 * Binding of the bind-WeChat dialog: close (0) and bind (1).
 */
public abstract class TaskDialogBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBind;

  @Bindable
  protected BindWechatDialog mDialog;

  /**
   * The view arguments are children the subclass has already located, and _localFieldCount is the
   * number of observable fields it watches, which TaskDialogBindWechatBindingImpl passes as 0.
   */
  protected TaskDialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvBind = tvBind;
  }

  public abstract void setDialog(@Nullable BindWechatDialog dialog);

  @Nullable
  public BindWechatDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogBindWechatBinding>inflateInternal(inflater, ResourceIds.layout.BIND_WECHAT_DIALOG, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<TaskDialogBindWechatBinding>inflateInternal(inflater, ResourceIds.layout.BIND_WECHAT_DIALOG, null, false, component);
  }

  public static TaskDialogBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from this layout, since the lookup goes
    // by the layout id.
    return (TaskDialogBindWechatBinding) bind(component, view, ResourceIds.layout.BIND_WECHAT_DIALOG);
  }
}
