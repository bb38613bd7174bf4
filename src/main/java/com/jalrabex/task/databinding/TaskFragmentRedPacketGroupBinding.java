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
import com.jalrabex.task.ui.fragments.RedPacketGroup;
import com.tortazo.databinding.widget.WebView;

public abstract class TaskFragmentRedPacketGroupBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected RedPacketGroup mFragment;

  protected TaskFragmentRedPacketGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setFragment(@Nullable RedPacketGroup fragment);

  @Nullable
  public RedPacketGroup getFragment() {
    return mFragment;
  }

  @NonNull
  public static TaskFragmentRedPacketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskFragmentRedPacketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentRedPacketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentRedPacketGroupBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_FRAGMENT_RED_PACKET_GROUP, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskFragmentRedPacketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentRedPacketGroupBinding>inflateInternal(inflater, ResourceIds.DimenIds.TASK_FRAGMENT_RED_PACKET_GROUP, null, false, component);
  }

  public static TaskFragmentRedPacketGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentRedPacketGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskFragmentRedPacketGroupBinding)bind(component, view, ResourceIds.DimenIds.TASK_FRAGMENT_RED_PACKET_GROUP);
  }
}
