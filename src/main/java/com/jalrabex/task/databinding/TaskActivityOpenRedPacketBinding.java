/*
 * Declares the open-red-packet page's binding: the ad container and the web view as fields, and
 * the OpenRedPacket activity as its one bindable variable. setActivity is left to the
 * implementation, which turns the activity's observables into web view calls. getActivity hands
 * back whatever was last set, and null before that. The static inflate and bind methods all
 * resolve the layout ResourceIds.LayoutIds.activity_open_red_packet, using DataBindingUtil's
 * default component unless one is given.
 */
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
import com.jalrabex.task.ui.activities.OpenRedPacket;
import com.tortazo.databinding.widget.WebView;

/**
 * Binding of the open-red-packet page: the H5 page in webView and the feed ad in adGroup.
 */
public abstract class TaskActivityOpenRedPacketBinding extends ViewDataBinding {
  /**
   * Filled from the view with id adGroup, which is slot 2 of the mapped views.
   */
  @NonNull
  public final FrameLayout adGroup;

  /**
   * Slot 1, mapped by its binding tag; the implementation drives its url, its JS calls and its
   * listeners.
   */
  @NonNull
  public final WebView webView;

  /**
   * Read by executeBindings on each rebind; a change here is announced as BR.activity.
   */
  @Bindable
  protected OpenRedPacket mActivity;

  protected TaskActivityOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adGroup, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.webView = webView;
  }

  /**
   * Implementations must store the activity, mark it dirty and request a rebind, so that the web
   * view picks up the activity's fields.
   */
  public abstract void setActivity(@Nullable OpenRedPacket activity);

  @Nullable
  public OpenRedPacket getActivity() {
    return mActivity;
  }

  @NonNull
  public static TaskActivityOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the runtime picks the class for the layout id.
    return ViewDataBinding.<TaskActivityOpenRedPacketBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activity_open_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskActivityOpenRedPacketBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activity_open_red_packet, null, false, component);
  }

  public static TaskActivityOpenRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityOpenRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskActivityOpenRedPacketBinding) bind(component, view, ResourceIds.LayoutIds.activity_open_red_packet);
  }
}
