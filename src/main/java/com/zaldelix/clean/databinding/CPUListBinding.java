/*
 * Declares the typed view holder for the CPU list screen: a back image, a list widget, five text
 * views and a divider, all handed in by a subclass constructor. The @Bindable variable holds a
 * CPUList from the ui.activities package, which a subclass's setCpuList stores and getCpuList
 * returns. The bind and inflate factories resolve the binding from
 * AppResources.DimenIds.cpuListLayout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated component-taking forms.
 */
package com.zaldelix.clean.databinding;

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

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.CPUList;
import com.tortazo.databinding.widget.RecyclerView;

public abstract class CPUListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  /**
   * This is the com.tortazo.databinding.widget RecyclerView, not the androidx class. The field type
   * and the import must match.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView usageText;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected CPUList cpuList;

  /**
   * A subclass must pass the views in this exact order. The five TextView arguments share one
   * type, so swapping two of them still compiles but wires each field to the wrong view.
   */
  protected CPUListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView recyclerView, TextView titleText, TextView subtitleText,
      TextView statusText, TextView temperatureText, TextView usageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.temperatureText = temperatureText;
    this.usageText = usageText;
    this.divider = divider;
  }

  /**
   * Abstract: a subclass decides what storing the CPUList triggers. getCpuList only returns the
   * stored field and gives null before the first set.
   */
  public abstract void setCpuList(@Nullable CPUList cpuList);

  @Nullable
  public CPUList getCpuList() {
    return this.cpuList;
  }

  public static CPUListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CPUListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binder registered for cpuListLayout builds a CPUListBinding.
    return (CPUListBinding)bind(component, view, AppResources.DimenIds.cpuListLayout);
  }

  @NonNull
  public static CPUListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, so both ways end in one inflateInternal call
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CPUListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CPUListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout params, but the
    // inflated view is not added to it.
    return (CPUListBinding)inflateInternal(inflater, AppResources.DimenIds.cpuListLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CPUListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so getRoot() is detached until the caller adds it somewhere.
    return (CPUListBinding)inflateInternal(inflater, AppResources.DimenIds.cpuListLayout, null, false, component);
  }
}
