/*
 * Binds an image-details layout to its views with Android data binding, holding one
 * AndroidFileUtil.ImageInfo as its bindable variable. Every static bind and inflate factory uses
 * the layout id AppResources.DimenIds.imageInfoLayout. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Subclasses supply
 * setImageInfo, while getImageInfo only reads the protected field.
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

import com.tortazo.utils.AndroidFileUtil;

public abstract class ImageInfoBinding extends ViewDataBinding {
  @Bindable
  protected AndroidFileUtil.ImageInfo mImageInfo;

  protected ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ImageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree against the imageInfoLayout id and casts the generic
    // ViewDataBinding result.
    return (ImageInfoBinding)ViewDataBinding.bind(component, view, com.zaldelix.clean.AppResources.DimenIds.imageInfoLayout);
  }

  @NonNull
  public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return (ImageInfoBinding)ViewDataBinding.inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.imageInfoLayout, null, false, component);
  }

  @NonNull
  public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ImageInfoBinding)ViewDataBinding.inflateInternal(inflater, com.zaldelix.clean.AppResources.DimenIds.imageInfoLayout, root, attachToRoot, component);
  }

  /**
   * getImageInfo returns only what an implementation of this writes to mImageInfo.
   */
  public abstract void setImageInfo(@Nullable AndroidFileUtil.ImageInfo imageInfo);

  @Nullable
  public AndroidFileUtil.ImageInfo getImageInfo() {
    return mImageInfo;
  }
}
