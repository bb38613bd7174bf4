/*
 * Declares the binding for a video list item that holds one VideoInfo and offers static factories
 * to inflate the view tree for AppResources.DimenIds.videoItem or to attach to an existing view.
 * Each overload without a component supplies DataBindingUtil's default and delegates to the
 * overload that takes one, which calls ViewDataBinding's inflateInternal or bind. A subclass
 * implements setVideoInfo so that a new value reaches the views.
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
import com.zaldelix.clean.model.VideoInfo;

public abstract class VideoItemBinding2 extends ViewDataBinding {
  @Bindable
  protected VideoInfo videoInfo;

  protected VideoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return videoInfo;
  }

  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<VideoItemBinding2>inflateInternal(inflater, AppResources.DimenIds.videoItem, null, false, bindingComponent);
  }

  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoItemBinding2>inflateInternal(inflater, AppResources.DimenIds.videoItem, root, attachToRoot, bindingComponent);
  }

  public static VideoItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from the same id; the cast assumes the result is this type.
    return (VideoItemBinding2)bind(bindingComponent, view, AppResources.DimenIds.videoItem);
  }
}
