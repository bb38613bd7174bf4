/*
 * Abstract binding for the activity_compression layout that keeps four of its views
 * (frameContainer, recyclerView, titleView, viewPager) as final fields and holds one bindable
 * Compression variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_compression. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass must implement
 * setCompression, which is expected to fill the mCompression field that getCompression returns.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.widget.RecyclerView;
import com.velvolor.clean.nature.ui.activities.Compression;
import com.wangyou.clear.R;

public abstract class ActivityCompressionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Compression mCompression;

  protected ActivityCompressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RecyclerView recyclerView, TextView titleView,
      ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable slots the subclass will register;
    // the views are stored exactly as the caller passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  public abstract void setCompression(@Nullable Compression compression);

  @Nullable
  public Compression getCompression() {
    return mCompression;
  }

  @NonNull
  public static ActivityCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach choice through, adding only the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload builds the same view tree.
    return ViewDataBinding.<ActivityCompressionBinding>inflateInternal(inflater, R.layout.activity_compression, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ActivityCompressionBinding>inflateInternal(inflater, R.layout.activity_compression, null, false, component);
  }

  public static ActivityCompressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompressionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view having been inflated
    // from activity_compression.
    return (ActivityCompressionBinding)bind(component, view, R.layout.activity_compression);
  }
}
