/*
 * Abstract binding for the setting layout that exposes eight of its views as public final fields
 * and holds a bindable GuideFragment2 view model. The bind and inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding.bind or inflateInternal with the setting layout id and cast
 * the result. A concrete subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.fragments.GuideFragment2;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final SVGA svgaView;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, and it stays null until
   * assigned.
   */
  @Bindable
  protected GuideFragment2 viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are
   * assigned once here and never replaced.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout headerLayout, LinearLayout listLayout,
      LinearLayout footerLayout, SVGA svgaView, MediumTextView titleText, TextView subtitleText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.svgaView = svgaView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable GuideFragment2 viewModel);

  @Nullable
  public GuideFragment2 getViewModel() {
    return viewModel;
  }

  public static SettingBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the application-wide default component, which is null
    // if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, and the cast relies on that view coming from the
    // setting layout.
    return (SettingBinding)bind(bindingComponent, view, AppResources.LayoutIds.setting);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SettingBinding)inflateInternal(inflater, AppResources.LayoutIds.setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return (SettingBinding)inflateInternal(inflater, AppResources.LayoutIds.setting, null, false, bindingComponent);
  }
}
