/*
 * Declares the view handles and dialog variable of the new-user bind-WeChat dialog layout, plus
 * static factories that inflate or bind it. The factories give ViewDataBinding the layout id so it
 * returns the concrete binding. Once setDialog is called, that binding watches the dialog's
 * visible field to show or hide imgClose and wires both buttons' clicks to the dialog.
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
import com.jalrabex.task.ui.dialogs.NewBindWechatDialog;

/**
 * Binding of the new-user bind-WeChat dialog: bind (1), a close (0) that shows after a delay, and the feed ad in adGroup.
 */
public abstract class TaskDialogNewBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adGroup;

  /**
   * Its visibility is set by the binding on every pass that reads dialog.visible, so a visibility
   * set directly on it can be overwritten.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBind;

  /**
   * Null until setDialog. While it is null, imgClose is shown and neither button has a click
   * listener.
   */
  @Bindable
  protected NewBindWechatDialog mDialog;

  protected TaskDialogNewBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adGroup, ImageView imgClose, TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.imgClose = imgClose;
    this.tvBind = tvBind;
  }

  public abstract void setDialog(@Nullable NewBindWechatDialog dialog);

  @Nullable
  public NewBindWechatDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogNewBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogNewBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form below, and each passes the same
    // layout id.
    return ViewDataBinding.<TaskDialogNewBindWechatBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_new_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogNewBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogNewBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root is created detached.
    return ViewDataBinding.<TaskDialogNewBindWechatBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_new_bind_wechat, null, false, component);
  }

  public static TaskDialogNewBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogNewBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so view must come from this layout.
    return (TaskDialogNewBindWechatBinding) bind(component, view, ResourceIds.DimenIds.dialog_new_bind_wechat);
  }
}
