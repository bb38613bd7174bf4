/*
 * Declares the typed view holder for a configuration screen with a back image, an icon image, a
 * title and a value text. ConfigurationBindingImpl supplies the views and the setter. The
 * @Bindable ConfigurationModel is written through setConfigurationModel and read back with
 * getConfigurationModel. The static factories bind or inflate
 * AppResources.DimenIds.configurationLayout, using the default component unless one is passed to
 * the deprecated overloads.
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
import com.zaldelix.clean.model.ConfigurationModel;

public abstract class ConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected ConfigurationModel configurationModel;

  /**
   * The order is backImage, iconImage, titleText, valueText. Both pairs share a type, so a swapped
   * argument compiles silently. ConfigurationBindingImpl passes mapped slots 1, 4, 3 and 2 in this
   * order.
   */
  protected ConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView iconImage, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Implemented in ConfigurationBindingImpl, which only assigns the field.
   */
  public abstract void setConfigurationModel(@Nullable ConfigurationModel configurationModel);

  @Nullable
  public ConfigurationModel getConfigurationModel() {
    return this.configurationModel;
  }

  public static ConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that configurationLayout's registered binder yields a ConfigurationBinding.
    return (ConfigurationBinding)bind(component, view, AppResources.DimenIds.configurationLayout);
  }

  @NonNull
  public static ConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view gets no parent.
    return (ConfigurationBinding)inflateInternal(inflater, AppResources.DimenIds.configurationLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false, so the caller must attach getRoot() to a
    // hierarchy.
    return (ConfigurationBinding)inflateInternal(inflater, AppResources.DimenIds.configurationLayout, null, false, component);
  }
}
