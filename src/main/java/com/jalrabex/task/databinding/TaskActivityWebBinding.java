/*
 * Declares the binding of the task module's web page: the web view as a field and the Web activity
 * as its one bindable variable. The implementation reads the activity's observables on each
 * rebind. getActivity returns the last activity set, or null before any is set. The static inflate
 * and bind methods resolve the layout id ResourceIds.DimenIds.WEB_LAYOUT, with DataBindingUtil's
 * default component unless one is passed.
 */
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
import com.jalrabex.task.ui.activities.Web;
import com.tortazo.databinding.widget.WebView;

/**
 * Binding of the task module's web page: a title bar with a back button over the web view.
 */
public abstract class TaskActivityWebBinding extends ViewDataBinding {
  /**
   * Slot 4 of the mapped views and the only one kept as a public field; the title bar views stay
   * private in the implementation.
   */
  @NonNull
  public final WebView webView;

  /**
   * Read on each rebind; a change is announced under BR.activity.
   */
  @Bindable
  protected Web mActivity;

  protected TaskActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind.
   */
  public abstract void setActivity(@Nullable Web activity);

  @Nullable
  public Web getActivity() {
    return mActivity;
  }

  @NonNull
  public static TaskActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskActivityWebBinding>inflateInternal(inflater, ResourceIds.DimenIds.WEB_LAYOUT, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so nothing is attached and the caller adds the root itself.
    return ViewDataBinding.<TaskActivityWebBinding>inflateInternal(inflater, ResourceIds.DimenIds.WEB_LAYOUT, null, false, component);
  }

  public static TaskActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type's implementation for the layout id.
    return (TaskActivityWebBinding) bind(component, view, ResourceIds.DimenIds.WEB_LAYOUT);
  }
}
