/*
 * Binds a loading-dialog layout made of a message TextView and a WebView from the
 * com.tencent.smtt.sdk package. It keeps a bindable CircleLoadingDialog model that a concrete
 * subclass stores through setModel. The short inflate and bind factories supply the default
 * binding component and delegate to the component-taking overloads. Those overloads inflate or
 * bind dialog_loading_circle_qf and return the result as this type.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.widgets.CircleLoadingDialog;
import com.tencent.smtt.sdk.WebView;
import com.wangyou.clear.R;

public abstract class DialogLoadingCircleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final WebView webView;

  @Bindable
  protected CircleLoadingDialog mModel;

  /**
   * Both views come already resolved from the inflated layout, and _localFieldCount is the number
   * of observable slots a subclass may register.
   */
  protected DialogLoadingCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable CircleLoadingDialog model);

  @Nullable
  public CircleLoadingDialog getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the layout is added to root at inflation. Pass false with a parent
   * when the dialog attaches the view itself.
   */
  @NonNull
  public static DialogLoadingCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path here names dialog_loading_circle_qf, so tvMessage and webView always
    // come from that layout.
    return ViewDataBinding.<DialogLoadingCircleBinding>inflateInternal(inflater, R.layout.dialog_loading_circle_qf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingCircleBinding>inflateInternal(inflater, R.layout.dialog_loading_circle_qf, null, false, component);
  }

  @Deprecated
  public static DialogLoadingCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_loading_circle_qf layout, because the cast assumes the
    // lookup by that layout id yields this binding type.
    return (DialogLoadingCircleBinding)bind(component, view, R.layout.dialog_loading_circle_qf);
  }
}
