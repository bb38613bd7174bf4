/*
 * Abstract data-binding class for a layout with no exposed views and a single bindable Web
 * variable, whose setter a subclass must implement. The inflate overloads end in
 * ViewDataBinding.inflateInternal with AppResources.DimenIds.web, and bind calls
 * ViewDataBinding.bind with the same id. Overloads that lack a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.zaldelix.clean.ui.activities.Web;

public abstract class WebBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setter; the getter returns null until that setter runs.
   */
  @Bindable
  protected Web web;

  /**
   * Only forwards to ViewDataBinding, since this binding stores no view references.
   */
  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the result is not attached anywhere, and the caller must add it
    // to a parent.
    return ViewDataBinding.<WebBinding>inflateInternal(inflater, AppResources.DimenIds.web, null, false, component);
  }
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebBinding>inflateInternal(inflater, AppResources.DimenIds.web, root, attachToRoot, component);
  }

  @Deprecated
  public static WebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the web id; the cast narrows the generic result.
    return (WebBinding)ViewDataBinding.<WebBinding>bind(component, view, AppResources.DimenIds.web);
  }

  public static WebBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Web getWeb() {
    return web;
  }

  /**
   * The implementation must store the value and request a rebind for the change to reach the
   * views.
   */
  public abstract void setWeb(@Nullable Web web);
}
