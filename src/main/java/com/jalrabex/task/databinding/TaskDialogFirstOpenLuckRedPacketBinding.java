/*
 * Gives typed access to the close image and receive text of one dialog layout, holds the dialog
 * variable bound to it, and creates or attaches bindings for that layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * twins, which hand the layout id ResourceIds.layout.FIRST_OPEN_LUCK_RED_PACKET_DIALOG to the base
 * class. The concrete subclass supplies setDialog and all view updates.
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
import com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket;

/**
 * Binding of the first luck-red-packet dialog: a receive button with its countdown, and close.
 */
public abstract class TaskDialogFirstOpenLuckRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvReceive;

  /**
   * Current dialog. The subclass's setDialog stores it here and schedules a refresh, and it stays
   * null until then.
   */
  @Bindable
  protected FirstOpenLuckRedPacket mDialog;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The views arrive already
   * looked up from the inflated layout.
   */
  protected TaskDialogFirstOpenLuckRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvReceive = tvReceive;
  }

  public abstract void setDialog(@Nullable FirstOpenLuckRedPacket dialog);

  @Nullable
  public FirstOpenLuckRedPacket getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogFirstOpenLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogFirstOpenLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: when attachToRoot is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<TaskDialogFirstOpenLuckRedPacketBinding>inflateInternal(inflater, ResourceIds.layout.FIRST_OPEN_LUCK_RED_PACKET_DIALOG, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogFirstOpenLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogFirstOpenLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TaskDialogFirstOpenLuckRedPacketBinding>inflateInternal(inflater, ResourceIds.layout.FIRST_OPEN_LUCK_RED_PACKET_DIALOG, null, false, component);
  }

  public static TaskDialogFirstOpenLuckRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogFirstOpenLuckRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this dialog's layout.
    return (TaskDialogFirstOpenLuckRedPacketBinding) bind(component, view, ResourceIds.layout.FIRST_OPEN_LUCK_RED_PACKET_DIALOG);
  }
}
