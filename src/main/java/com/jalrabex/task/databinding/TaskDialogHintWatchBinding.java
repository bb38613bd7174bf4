/*
 * Gives typed access to the close image and watch text of one dialog layout, holds the dialog
 * variable bound to it, and creates or attaches bindings for that layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those
 * twins pass the layout id ResourceIds.DimenIds.dialog_hint_watch_video_ad to the base class, and
 * the subclass supplies setDialog and the click bindings.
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
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;

/**
 * Binding of the watch-a-video-to-withdraw dialog: close (0) and watch (1).
 */
public abstract class TaskDialogHintWatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvWatch;

  /**
   * Current dialog. The subclass's setDialog stores it and queues a rebind; it is null until set.
   */
  @Bindable
  protected HintWatchVideoAd mDialog;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, which that subclass
   * passes as 0.
   */
  protected TaskDialogHintWatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvWatch = tvWatch;
  }

  public abstract void setDialog(@Nullable HintWatchVideoAd dialog);

  @Nullable
  public HintWatchVideoAd getDialog() {
    return mDialog;
  }

  @NonNull
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogHintWatchBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_hint_watch_video_ad, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogHintWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<TaskDialogHintWatchBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_hint_watch_video_ad, null, false, component);
  }

  public static TaskDialogHintWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogHintWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this dialog's layout.
    return (TaskDialogHintWatchBinding) bind(component, view, ResourceIds.DimenIds.dialog_hint_watch_video_ad);
  }
}
