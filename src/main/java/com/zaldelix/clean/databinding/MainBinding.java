/*
 * Abstract data-binding base for the layout com.zaldelix.clean.AppResources.DimenIds.main,
 * exposing an ImageView, a MediumTextView and a LinearLayout as final fields plus a bindable
 * MainModel. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind, so the returned object is the subclass that implements
 * setMainModel.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.model.MainModel;
import com.zaldelix.clean.ui.widgets.MediumTextView;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MediumTextView titleText;

  /**
   * Filled by the subclass's setMainModel; getMainModel returns null before any model is set.
   */
  @Bindable
  protected MainModel mainModel;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The subclass passes views that are already located, in the order icon, title, content, which
   * differs from the order the fields are declared in.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, MediumTextView titleText, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  public abstract void setMainModel(@Nullable MainModel mainModel);

  @Nullable
  public MainModel getMainModel() {
    return mainModel;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.main, null, false, component);
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (MainBinding)bind(component, view, com.zaldelix.clean.AppResources.DimenIds.main);
  }
}
