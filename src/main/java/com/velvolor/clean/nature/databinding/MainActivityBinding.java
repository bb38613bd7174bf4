/*
 * Binds the main layout, exposing its top view, bottom view and ViewPager and holding the Main
 * variable. All the static inflate and bind overloads resolve to the activity_main_qf layout id.
 * The short forms supply DataBindingUtil's default component, and inflate(inflater) also passes a
 * null parent with attachToRoot false. getMain only returns the field; setMain is left to the
 * concrete subclass, so main is null before that call.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.widget.ViewPager;
import com.velvolor.clean.nature.ui.activities.Main;
import com.wangyou.clear.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  /**
   * Typed as the imported ViewPager widget class rather than an androidx pager, so its API is that
   * class's own.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Main main;

  /**
   * Argument order matches field order: topView, bottomView, viewPager. Swapping the two View
   * arguments would still compile but would assign the wrong views, because both share the View
   * type.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View bottomView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.viewPager = viewPager;
  }

  public abstract void setMain(@Nullable Main main);

  @Nullable
  public Main getMain() {
    return main;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main_qf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main_qf, null, false, component);
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.activity_main_qf);
  }
}
