/*
 * Holds the VideoInfo bound to the video item layout and gives static inflate and bind factories.
 * Every factory resolves to AppResources.DimenIds.itemVideo, and the ones without a component pass
 * DataBindingUtil's default component. Subclasses implement setVideoInfo, and getVideoInfo returns
 * whatever they stored in mVideoInfo.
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

public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * The field is protected so that the subclass setter can write it and executeBindings can read
   * it.
   */
  @Bindable
  protected VideoInfo mVideoInfo;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload adds the default component and forwards to the two-argument inflate, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, AppResources.DimenIds.itemVideo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and gets no layout
    // params from a container.
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, AppResources.DimenIds.itemVideo, null, false, component);
  }

  public static VideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and casts the result to this type.
    return (VideoItemBinding)bind(component, view, AppResources.DimenIds.itemVideo);
  }
}
