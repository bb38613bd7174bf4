/*
 * Gives typed access to the single ImageView of the image item layout and holds the
 * SelectImageItemModel shown in it. Factories without a component argument delegate to the
 * deprecated overloads using DataBindingUtil's default component. Those overloads then inflate or
 * bind the adapter_image_item_qf layout through ViewDataBinding. The item is exposed read-only
 * through getItem; only the subclass's setItem writes it, so it is null until that call.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.model.SelectImageItemModel;
import com.wangyou.clear.R;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Null until setItem runs; a binding reused for another model must receive it through setItem
   * again, since nothing else here assigns the field.
   */
  @Bindable
  protected SelectImageItemModel item;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable SelectImageItemModel item);

  @Nullable
  public SelectImageItemModel getItem() {
    return item;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.adapter_image_item_qf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.adapter_image_item_qf, null, false, component);
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageItemBinding)bind(component, view, R.layout.adapter_image_item_qf);
  }
}
