/*
 * Holds the view fields shared by subscribe bindings and the static entry points that build them.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_subscribe. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * concrete subclass such as SubscribeActivityBinding, and that subclass's setActivity writes
 * mActivity.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.SubscribeActivity;
import com.tortazo.databinding.widget.RecyclerView;

/**
 * Base binding for R.layout.activity_subscribe. It holds the view references that every variant shares, and
 * the concrete subclass provides dirty tracking and setActivity.
 */
public abstract class SubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rubbishView;

  /**
   * Protected so the subclass setter can write it. getActivity returns null until setActivity is
   * called.
   */
  @Bindable
  protected SubscribeActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; SubscribeActivityBinding
   * passes 0.
   */
  protected SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView actionText, TextView rubbishView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.rubbishView = rubbishView;
  }

  public abstract void setActivity(@Nullable SubscribeActivity activity);

  @Nullable
  public SubscribeActivity getActivity() {
    return mActivity;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters, and the
   * inflated view is not added to it.
   */
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static SubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_subscribe.
    return (SubscribeBinding)ViewDataBinding.bind(component, view, R.layout.activity_subscribe);
  }
}
