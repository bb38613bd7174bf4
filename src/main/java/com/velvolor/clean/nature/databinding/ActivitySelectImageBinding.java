/*
 * Ties the activity_select_image_qf layout to typed view fields and one SelectImage variable. A
 * binding comes from one of two paths: inflate creates the view tree, and bind wraps a root that
 * is already inflated. Each short overload passes DataBindingUtil's default component to its
 * deprecated long form, which does the work. The three layout views are fixed as final fields in
 * the constructor. The variable lives in mSelectImage and is set through the abstract setter.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.SelectImage;
import com.wangyou.clear.R;

public abstract class ActivitySelectImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @Bindable
  protected SelectImage mSelectImage;

  protected ActivitySelectImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, LinearLayout layoutLeft,
      LinearLayout layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  /**
   * This is abstract, so the concrete binding class for the layout decides how a new value is
   * stored and which views refresh.
   */
  public abstract void setSelectImage(@Nullable SelectImage selectImage);

  @Nullable
  public SelectImage getSelectImage() {
    return mSelectImage;
  }

  public static ActivitySelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding class mapped to
    // activity_select_image_qf for this view.
    return (ActivitySelectImageBinding)bind(component, view, R.layout.activity_select_image_qf);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller places getRoot()
    // wherever it is needed.
    return (ActivitySelectImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_image_qf, null, false, component);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_image_qf, root, attachToRoot, component);
  }
}
