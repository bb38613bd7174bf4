package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.widget.WebView;

public abstract class TaskFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TaskMainFragment mFragment;

  protected TaskFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adGroup, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.webView = webView;
  }

  public abstract void setFragment(@Nullable TaskMainFragment fragment);

  @Nullable
  public TaskMainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TaskFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentMainBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_FRAGMENT_MAIN, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentMainBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_FRAGMENT_MAIN, null, false, component);
  }

  public static TaskFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskFragmentMainBinding)bind(component, view, ResourceIds.DimenIds.TASK_FRAGMENT_MAIN);
  }
}
