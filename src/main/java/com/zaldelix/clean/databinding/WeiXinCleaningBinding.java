/*
 * Declares the binding type for a cleaning screen layout: it holds three typed views and the
 * WeiXinCleaning variable, leaves setting that variable to a subclass, and offers static inflate
 * and bind entry points. The forms without a component pass DataBindingUtil's default component to
 * the component-taking forms, which inflate or bind against the layout id
 * AppResources.DimenIds.weiXinCleaningLayout.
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
import com.zaldelix.clean.ui.activities.WeiXinCleaning;
import com.zaldelix.clean.ui.widgets.FontTextView;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class WeiXinCleaningBinding extends ViewDataBinding {

  @NonNull
  public final SVGA svga;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final MediumTextView mediumTextView;

  /**
   * Stays null until a setter assigns it; getWeiXinCleaning returns it as is.
   */
  @Bindable
  protected WeiXinCleaning weiXinCleaning;

  /**
   * The views arrive already located and are stored unchanged; _localFieldCount is passed on to
   * ViewDataBinding as the number of observable slots.
   */
  protected WeiXinCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGA svga, FontTextView svga2, MediumTextView mediumTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
    this.fontTextView = svga2;
    this.mediumTextView = mediumTextView;
  }

  public abstract void setWeiXinCleaning(@Nullable WeiXinCleaning weiXinCleaning);

  @Nullable
  public WeiXinCleaning getWeiXinCleaning() {
    return weiXinCleaning;
  }

  @NonNull
  public static WeiXinCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeiXinCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WeiXinCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeiXinCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call reaches one of the two component-taking forms, so this layout id ties the
    // type to its layout.
    return ViewDataBinding.<WeiXinCleaningBinding>inflateInternal(inflater, AppResources.DimenIds.weiXinCleaningLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeiXinCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<WeiXinCleaningBinding>inflateInternal(inflater, AppResources.DimenIds.weiXinCleaningLayout, null, false, component);
  }

  @Deprecated
  public static WeiXinCleaningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists and was inflated from the same layout id, casting the
    // result to this type.
    return (WeiXinCleaningBinding)ViewDataBinding.bind(component, view, AppResources.DimenIds.weiXinCleaningLayout);
  }
}
