/*
 * Declares the typed view holder for the CPU info layout. A concrete subclass hands the three
 * views to the constructor, and the static bind and inflate factories go through ViewDataBinding
 * helpers keyed by AppResources.DimenIds.cpuInfoLayout. The bound CPUInfo sits in the @Bindable
 * field: a subclass's setCpuInfo writes it and getCpuInfo reads it back. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the ones that take a
 * component are deprecated.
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

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.model.CPUInfo;
import com.zaldelix.clean.ui.widgets.RoundViewGroup;

public abstract class CPUInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundViewGroup roundGroup;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected CPUInfo cpuInfo;

  protected CPUInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundViewGroup roundGroup, TextView labelText, TextView valueText) {
    // The super constructor must run before the final view fields are assigned, and each field
    // then stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundGroup = roundGroup;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * A subclass decides how a new CPUInfo reaches the views. Until a setter writes the field,
   * getCpuInfo returns null.
   */
  public abstract void setCpuInfo(@Nullable CPUInfo cpuInfo);

  @Nullable
  public CPUInfo getCpuInfo() {
    return this.cpuInfo;
  }

  public static CPUInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CPUInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binder for cpuInfoLayout through ViewDataBinding; the cast assumes that
    // layout's binder produces a CPUInfoBinding.
    return (CPUInfoBinding)bind(component, view, AppResources.DimenIds.cpuInfoLayout);
  }

  @NonNull
  public static CPUInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CPUInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CPUInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates cpuInfoLayout under root and returns its binding. With a null root the view gets no
    // parent, and attachToRoot has no effect, as in LayoutInflater.
    return (CPUInfoBinding)inflateInternal(inflater, AppResources.DimenIds.cpuInfoLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CPUInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a view hierarchy itself.
    return (CPUInfoBinding)inflateInternal(inflater, AppResources.DimenIds.cpuInfoLayout, null, false, component);
  }
}
