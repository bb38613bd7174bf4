/*
 * Declares the root, thumbnail and title views plus the bindable SelectVideo variable for the
 * select-video layout, with static helpers that inflate or bind it. The overloads without a
 * component pass the default DataBindingUtil component to the overloads that take one. Those call
 * ViewDataBinding with AppResources.DimenIds.selectVideo and cast the result. A subclass must
 * implement setSelectVideo.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.SelectVideo;

public abstract class SelectVideoBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleView;

  /**
   * getSelectVideo returns this field unchanged; it stays null until something assigns it.
   */
  @Bindable
  protected SelectVideo mSelectVideo;

  /**
   * The three views are stored in final fields and never reassigned after construction.
   */
  protected SelectVideoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView thumbnail, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
  }

  public abstract void setSelectVideo(@Nullable SelectVideo selectVideo);

  @Nullable
  public SelectVideo getSelectVideo() {
    return mSelectVideo;
  }

  @NonNull
  public static SelectVideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectVideoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectVideoBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectVideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the cast requires the layout
    // to produce this binding type.
    return (SelectVideoBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.selectVideo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectVideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent or attachment, so the caller must place the root
    // view itself.
    return (SelectVideoBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.DimenIds.selectVideo, null, false, component);
  }

  @Deprecated
  public static SelectVideoBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the select-video layout; the binding found for it is cast to
    // this type.
    return (SelectVideoBinding2)bind(component, view, AppResources.DimenIds.selectVideo);
  }
}
