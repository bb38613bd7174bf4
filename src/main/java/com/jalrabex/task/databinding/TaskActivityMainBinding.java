/*
 * Exposes the fragment host layout's FrameLayout and creates bindings for it. Each inflate
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin inflates the layout id ResourceIds.DimenIds.FRAGMENT_HOST_LAYOUT
 * through ViewDataBinding. bind does the same for a view that is already inflated. The concrete
 * instance comes from the data binding mapper, so callers only see this abstract type.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;

/**
 * Binding of the fragment host layout: the container the task activities add their fragment to.
 */
public abstract class TaskActivityMainBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views, slot 1 of the layout.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is the number of observables the subclass watches; the host layout watches
   * none, so its implementation passes 0.
   */
  protected TaskActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static TaskActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<TaskActivityMainBinding>inflateInternal(inflater, ResourceIds.DimenIds.FRAGMENT_HOST_LAYOUT, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller adds the root itself.
    return ViewDataBinding.<TaskActivityMainBinding>inflateInternal(inflater, ResourceIds.DimenIds.FRAGMENT_HOST_LAYOUT, null, false, component);
  }

  public static TaskActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type's implementation for the layout id.
    return (TaskActivityMainBinding) bind(component, view, ResourceIds.DimenIds.FRAGMENT_HOST_LAYOUT);
  }
}
