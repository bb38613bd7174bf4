/*
 * Declares the binding for a layout that shows one FunctionConfigModel, with two image views and
 * two text views exposed as final fields and the bindable model kept in a protected field that a
 * subclass fills through setFunctionConfig. The static inflate overloads inflate the layout and
 * the bind overloads attach to a view that already exists. Overloads without a component argument
 * pass DataBindingUtil's default component to the overload that takes one. Those overloads cast
 * the result of ViewDataBinding.inflateInternal or bind to this type.
 */
package com.zaldelix.clean.databinding;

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

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.model.FunctionConfigModel;

public abstract class FunctionConfigBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView extraImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Only a subclass writes this, through setFunctionConfig; getFunctionConfig returns it and gives
   * null until a model is set.
   */
  @Bindable
  protected FunctionConfigModel functionConfig;

  /**
   * The subclass resolves the views before calling this, and the root and local field count go to
   * ViewDataBinding unchanged.
   */
  protected FunctionConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView extraImage, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.extraImage = extraImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Abstract so that the subclass can mark the model dirty and schedule a rebind, in addition to
   * storing it.
   */
  public abstract void setFunctionConfig(@Nullable FunctionConfigModel functionConfig);

  @Nullable
  public FunctionConfigModel getFunctionConfig() {
    return functionConfig;
  }

  @NonNull
  public static FunctionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is built from AppResources.DimenIds.layout, and is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FunctionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FunctionConfigBinding)ViewDataBinding.<FunctionConfigBinding>inflateInternal(inflater, AppResources.DimenIds.layout, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static FunctionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and the caller must
    // add it.
    return ((FunctionConfigBinding)ViewDataBinding.<FunctionConfigBinding>inflateInternal(inflater, AppResources.DimenIds.layout, null, false, component));
  }

  public static FunctionConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunctionConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the layout id AppResources.DimenIds.layout, so the view passed in must come from
    // that layout.
    return (FunctionConfigBinding)bind(component, view, AppResources.DimenIds.layout);
  }
}
