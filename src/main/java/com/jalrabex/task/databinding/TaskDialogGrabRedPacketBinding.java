/*
 * Gives typed access to the close image and grab text of one dialog layout, holds the dialog
 * variable bound to it, and creates or attaches bindings for that layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those
 * twins pass the layout id ResourceIds.DimenIds.dialog_grab_red_packet to the base class, and the
 * subclass supplies setDialog and all view updates.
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
import com.jalrabex.task.ui.dialogs.GrabRedPacket;

/**
 * Binding of the grab-red-packet dialog: grab (1) with its countdown, and close (0).
 */
public abstract class TaskDialogGrabRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGrab;

  /**
   * Current dialog, set through the subclass's setDialog, which also queues a refresh. It is null
   * until then.
   */
  @Bindable
  protected GrabRedPacket mDialog;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Both views come from
   * the subclass's lookup of the inflated layout.
   */
  protected TaskDialogGrabRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvGrab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvGrab = tvGrab;
  }

  public abstract void setDialog(@Nullable GrabRedPacket dialog);

  @Nullable
  public GrabRedPacket getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<TaskDialogGrabRedPacketBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_grab_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogGrabRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogGrabRedPacketBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_grab_red_packet, null, false, component);
  }

  public static TaskDialogGrabRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogGrabRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the grab-red-packet layout.
    return (TaskDialogGrabRedPacketBinding) bind(component, view, ResourceIds.DimenIds.dialog_grab_red_packet);
  }
}
