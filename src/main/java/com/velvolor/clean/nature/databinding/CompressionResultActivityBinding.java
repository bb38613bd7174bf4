/*
 * Gives typed access to the views of the compression result layout and holds the CompressionResult
 * variable bound into it. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout's resource id. The shorter overloads fill in DataBindingUtil's default component,
 * and inflate(inflater) also passes a null root with attachToRoot false. The variable is read
 * through getCompressionResult but written only by the concrete subclass's setCompressionResult,
 * so it stays null until that setter runs.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.CompressionResult;
import com.wangyou.clear.R;

public abstract class CompressionResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable variable; it is null until setCompressionResult is called, and the subclass
   * implementing that setter decides how a new value reaches the views.
   */
  @Bindable
  protected CompressionResult compressionResult;

  /**
   * Stores the views found in the inflated hierarchy, while the superclass takes the component,
   * the root view and the count of observed local fields.
   */
  protected CompressionResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public abstract void setCompressionResult(@Nullable CompressionResult compressionResult);

  @Nullable
  public CompressionResult getCompressionResult() {
    return compressionResult;
  }

  @NonNull
  public static CompressionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompressionResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CompressionResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompressionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the parent's layout params apply to the inflated
    // view without adding the view to that parent.
    return ViewDataBinding.<CompressionResultActivityBinding>inflateInternal(inflater, R.layout.activity_compression_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompressionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompressionResultActivityBinding>inflateInternal(inflater, R.layout.activity_compression_result, null, false, component);
  }

  @Deprecated
  public static CompressionResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from this same layout, because the layout id
    // chooses which binding class comes back.
    return (CompressionResultActivityBinding)bind(component, view, R.layout.activity_compression_result);
  }
}
