/*
 * Gives typed access to the loading image of one layout and creates or attaches bindings for it,
 * holding no dialog variable. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those twins pass the
 * layout id ResourceIds.DimenIds.dialog_load_ad to the base class.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;

/**
 * Binding of the ad-loading dialog: a spinning image.
 */
public abstract class TaskDialogLoadAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  /**
   * The subclass passes 0 for _localFieldCount and finds imgLoading in the inflated layout.
   */
  protected TaskDialogLoadAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
  }

  @NonNull
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<TaskDialogLoadAdBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_load_ad, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDialogLoadAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<TaskDialogLoadAdBinding>inflateInternal(inflater, ResourceIds.DimenIds.dialog_load_ad, null, false, component);
  }

  public static TaskDialogLoadAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDialogLoadAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the dialog_load_ad layout.
    return (TaskDialogLoadAdBinding) bind(component, view, ResourceIds.DimenIds.dialog_load_ad);
  }
}
