/*
 * Binds a list-item layout that shows an image and a text label. It exposes the two views as final
 * fields and keeps a bindable SelectImageModel, which a concrete subclass stores through setModel.
 * The short inflate and bind factories fill in the default binding component, then delegate to the
 * component-taking overloads. Those overloads inflate or bind the adapter_select_image_qf layout
 * and return the result as this type.
 */
package com.velvolor.clean.nature.databinding;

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

import com.velvolor.clean.nature.model.SelectImageModel;
import com.wangyou.clear.R;

public abstract class AdapterSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected SelectImageModel mModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount is the number
   * of observable slots a subclass may register.
   */
  protected AdapterSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
  }

  public abstract void setModel(@Nullable SelectImageModel model);

  @Nullable
  public SelectImageModel getModel() {
    return mModel;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false so the parent supplies layout
   * params without adding the view to itself.
   */
  @NonNull
  public static AdapterSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this inflation to adapter_select_image_qf, so the returned binding always
    // matches the two views declared above.
    return ViewDataBinding.<AdapterSelectImageBinding>inflateInternal(inflater, R.layout.adapter_select_image_qf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectImageBinding>inflateInternal(inflater, R.layout.adapter_select_image_qf, null, false, component);
  }

  @Deprecated
  public static AdapterSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_select_image_qf layout, because the cast assumes the
    // lookup by that layout id yields this binding type.
    return (AdapterSelectImageBinding)bind(component, view, R.layout.adapter_select_image_qf);
  }
}
