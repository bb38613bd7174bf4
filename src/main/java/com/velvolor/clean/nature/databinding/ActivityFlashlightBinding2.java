/*
 * Declares the abstract binding for the activity_flashlight layout. It exposes that layout's two
 * ConstraintLayouts and its FrameLayout as final fields, and holds the FlashlightActivity and
 * FlashlightViewModel variables the layout binds to. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_flashlight, and bind casts the result of
 * the base bind for that layout. Callers therefore get a concrete subclass instance without naming
 * it.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.FlashlightActivity;
import com.velvolor.clean.nature.viewmodel.FlashlightViewModel;
import com.wangyou.clear.R;

public abstract class ActivityFlashlightBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Returned unchanged by getActivity, so it reads null until something assigns it.
   */
  @Bindable
  protected FlashlightActivity mActivity;

  @Bindable
  protected FlashlightViewModel mViewModel;

  /**
   * The concrete subclass calls this with views it has already located in the inflated root.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityFlashlightBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout toolbarLayout, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.contentFrame = contentFrame;
  }

  public abstract void setActivity(@Nullable FlashlightActivity activity);

  @Nullable
  public FlashlightActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable FlashlightViewModel viewModel);

  @Nullable
  public FlashlightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFlashlightBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that takes only a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlashlightBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashlightBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with a non-null root and
    // attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityFlashlightBinding2>inflateInternal(inflater, R.layout.activity_flashlight, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFlashlightBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashlightBinding2>inflateInternal(inflater, R.layout.activity_flashlight, null, false, component);
  }

  public static ActivityFlashlightBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashlightBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_flashlight and casts the base-class result to
    // this type.
    return (ActivityFlashlightBinding2)bind(component, view, R.layout.activity_flashlight);
  }
}
