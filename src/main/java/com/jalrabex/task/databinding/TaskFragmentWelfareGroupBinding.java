package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.fragments.WelfareGroup;
import com.tortazo.databinding.widget.WebView;

public abstract class TaskFragmentWelfareGroupBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected WelfareGroup mFragment;

  protected TaskFragmentWelfareGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setFragment(@Nullable WelfareGroup fragment);

  @Nullable
  public WelfareGroup getFragment() {
    return mFragment;
  }

  @NonNull
  public static TaskFragmentWelfareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskFragmentWelfareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentWelfareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentWelfareGroupBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_FRAGMENT_WELFARE_GROUP, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskFragmentWelfareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentWelfareGroupBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_FRAGMENT_WELFARE_GROUP, null, false, component);
  }

  public static TaskFragmentWelfareGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentWelfareGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskFragmentWelfareGroupBinding)bind(component, view, ResourceIds.DimenIds.TASK_FRAGMENT_WELFARE_GROUP);
  }
}
