/*
 * Abstract data-binding base for a layout holding an image and two text views, exposed as final
 * fields along with a bindable CleanComplete variable. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with the layout id
 * com.zaldelix.clean.AppResources.DimenIds.shadow. The object they return is the
 * library-registered subclass, which implements setCleanComplete. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

import com.zaldelix.clean.ui.activities.CleanComplete;

public abstract class CleanCompleteBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView cleanImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the value given to the subclass's setCleanComplete; getCleanComplete returns null until
   * one is set.
   */
  @Bindable
  protected CleanComplete cleanComplete;

  /**
   * The views arrive already located, so the constructor only stores them, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected CleanCompleteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanImage = cleanImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setCleanComplete(@Nullable CleanComplete cleanComplete);

  @Nullable
  public CleanComplete getCleanComplete() {
    return cleanComplete;
  }

  @NonNull
  public static CleanCompleteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // applies to this call too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanCompleteBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CleanCompleteBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanCompleteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CleanCompleteBinding2>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.shadow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanCompleteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated layout is returned unattached.
    return ViewDataBinding.<CleanCompleteBinding2>inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.shadow, null, false, component);
  }

  @Deprecated
  public static CleanCompleteBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a CleanCompleteBinding2
    // subclass; any other type throws ClassCastException.
    return (CleanCompleteBinding2)bind(component, view, com.zaldelix.clean.AppResources.DimenIds.shadow);
  }
}
