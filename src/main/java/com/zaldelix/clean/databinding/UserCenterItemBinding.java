/*
 * Declares the binding for a user-center row bound to a Config.UserCenterItem, exposing its icon
 * view and holding the current item. Static factories either inflate the view tree for
 * AppResources.DimenIds.userCenterItem or attach to an existing view. Overloads without a
 * component fill in DataBindingUtil's default one and pass it on, ending in ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the icon view through the constructor and
 * implements setUserCenterItem to store the item and schedule a rebind.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.model.Config;

public abstract class UserCenterItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the icon directly, though each binding pass also loads the item's
   * leftIcon into it.
   */
  @NonNull
  public final ImageView iconView;

  @Bindable
  protected Config.UserCenterItem userCenterItem;

  /**
   * The subclass passes the icon taken from its mapped views, so the field is set before the first
   * binding pass.
   */
  protected UserCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setUserCenterItem(@Nullable Config.UserCenterItem userCenterItem);

  @Nullable
  public Config.UserCenterItem getUserCenterItem() {
    return userCenterItem;
  }

  @NonNull
  public static UserCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached root, which the caller must add to a hierarchy.
    return ViewDataBinding.<UserCenterItemBinding>inflateInternal(inflater, AppResources.DimenIds.userCenterItem, null, false, bindingComponent);
  }

  @NonNull
  public static UserCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root at once; when false, root is
    // only used for layout parameters.
    return ViewDataBinding.<UserCenterItemBinding>inflateInternal(inflater, AppResources.DimenIds.userCenterItem, root, attachToRoot, bindingComponent);
  }

  public static UserCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view built from the same id; the cast assumes the lookup returns this type.
    return (UserCenterItemBinding)bind(bindingComponent, view, AppResources.DimenIds.userCenterItem);
  }
}
