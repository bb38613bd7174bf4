/*
 * Defines the typed binding for the QR code activity layout, exposing its EditText and FrameLayout
 * and holding two variables, the Qrcode activity and a QrCodeViewModel. Every bind and inflate
 * overload resolves to a ViewDataBinding call on R.layout.activity_qr_code_qf. Overloads without a
 * component fetch DataBindingUtil's default and forward to the deprecated overload that takes one,
 * which casts the result to this type. The setters are abstract, so a subclass decides how storing
 * each variable triggers a rebind, and the getters return whatever it stored, or null.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.Qrcode;
import com.velvolor.clean.nature.viewmodel.QrCodeViewModel;
import com.wangyou.clear.R;

public abstract class QrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout frame;

  @Bindable
  protected Qrcode mActivity;

  @Bindable
  protected QrCodeViewModel mViewModel;

  /**
   * Stores the two view references as given and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected QrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.frame = frame;
  }

  public static QrCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrCodeActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_qr_code_qf);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, leaving the root view detached.
    return (QrCodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code_qf, null, false, component);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrCodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code_qf, root, attachToRoot, component);
  }

  @Nullable
  public Qrcode getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable Qrcode activity);

  @Nullable
  public QrCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QrCodeViewModel viewModel);
}
