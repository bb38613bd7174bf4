/*
 * Abstract data-binding class for a screen layout that exposes three non-null views (a
 * ConstraintLayout, an ImageView and a TextView) and a bindable SelectScreen variable, whose
 * setter a concrete subclass must supply. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the id AppResources.DimenIds.selectScreen, and bind ends in
 * ViewDataBinding.bind with that same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
import com.zaldelix.clean.ui.activities.SelectScreen;

public abstract class SelectScreenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView backButton;
  @NonNull
  public final android.widget.TextView titleView;

  @Bindable
  protected SelectScreen selectScreen;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve; the three
   * views are stored exactly as passed in.
   */
  protected SelectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull android.widget.ImageView backButton, @NonNull android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.titleView = titleView;
  }

  @NonNull
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy is not attached to anything and
    // the caller must add it.
    return ViewDataBinding.<SelectScreenBinding>inflateInternal(inflater, AppResources.DimenIds.selectScreen, null, false, component);
  }
  @NonNull
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectScreenBinding>inflateInternal(inflater, AppResources.DimenIds.selectScreen, root, attachToRoot, component);
  }

  @Deprecated
  public static SelectScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated rather than inflating a new one; the cast
    // narrows the generic result to this type.
    return (SelectScreenBinding)ViewDataBinding.<SelectScreenBinding>bind(component, view, AppResources.DimenIds.selectScreen);
  }

  /**
   * The non-deprecated way to bind an existing view; it forwards to bind with the default
   * component.
   */
  public static SelectScreenBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SelectScreen getSelectScreen() {
    return selectScreen;
  }

  /**
   * A subclass must store the value and schedule a rebind so that views depending on it are
   * refreshed.
   */
  public abstract void setSelectScreen(@Nullable SelectScreen selectScreen);
}
