/*
 * Declares the binding for a list item bound to one SubscribeModel: it holds the model and offers
 * static factories that either inflate a fresh view tree for AppResources.DimenIds.subscribeItem
 * or attach to a view that already exists. Each overload without a component fills in
 * DataBindingUtil's default one and hands off to the overload that takes it, which calls
 * ViewDataBinding's inflateInternal or bind. Subclasses implement setSubscribeModel so that
 * storing a model also schedules the views to refresh.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.model.SubscribeModel;

public abstract class SubscribeItemBinding extends ViewDataBinding {
  @Bindable
  protected SubscribeModel subscribeModel;

  protected SubscribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubscribeModel(@Nullable SubscribeModel subscribeModel);

  @Nullable
  public SubscribeModel getSubscribeModel() {
    return subscribeModel;
  }

  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the returned root is attached nowhere, and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<SubscribeItemBinding>inflateInternal(inflater, AppResources.DimenIds.subscribeItem, null, false, bindingComponent);
  }

  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SubscribeItemBinding>inflateInternal(inflater, AppResources.DimenIds.subscribeItem, root, attachToRoot, bindingComponent);
  }

  public static SubscribeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // No views are created here; the view is expected to come from the same id, and the cast
    // assumes the lookup yields this type.
    return (SubscribeItemBinding)bind(bindingComponent, view, AppResources.DimenIds.subscribeItem);
  }
}
