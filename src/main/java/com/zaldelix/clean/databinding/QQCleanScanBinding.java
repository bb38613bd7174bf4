/*
 * Declares the view references and the bindable QQCleanScan variable for the clean-scan layout,
 * together with static helpers that inflate or bind that layout. The three-argument inflate, the
 * one-argument inflate and bind each pass the default DataBindingUtil component to the overload
 * that takes a component. Those overloads call ViewDataBinding with the layout id
 * AppResources.DimenIds.cleanScan. A subclass must implement setCleanScan.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.QQCleanScan;

public abstract class QQCleanScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout cleanScan;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * getCleanScan returns this field as-is; it stays null until something assigns it.
   */
  @Bindable
  protected QQCleanScan mCleanScan;

  /**
   * The views arrive already located and are kept in final fields, so they are never replaced.
   */
  protected QQCleanScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, LinearLayout cleanScan, FrameLayout contentLayout,
      TextView titleView, FrameLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.cleanScan = cleanScan;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.topFrame = topFrame;
  }

  public abstract void setCleanScan(@Nullable QQCleanScan cleanScan);

  @Nullable
  public QQCleanScan getCleanScan() {
    return mCleanScan;
  }

  @NonNull
  public static QQCleanScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QQCleanScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QQCleanScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QQCleanScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the result is cast, so the
    // layout must yield this binding type.
    return (QQCleanScanBinding)ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.cleanScan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QQCleanScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and no attachment, leaving the caller to place the
    // root view.
    return (QQCleanScanBinding)ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.cleanScan, null, false, component);
  }

  @Deprecated
  public static QQCleanScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the clean-scan layout; the binding found for it is
    // cast to this type.
    return (QQCleanScanBinding)bind(component, view, AppResources.DimenIds.cleanScan);
  }
}
