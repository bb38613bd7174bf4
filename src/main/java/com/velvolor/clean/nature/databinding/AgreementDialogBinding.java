/*
 * Declares the typed binding for the agreement dialog layout: it keeps the layout's image view and
 * an AgreementDialog variable, and every static bind and inflate overload ends in a
 * ViewDataBinding call on R.layout.dialog_agreement_qf. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overload that takes one,
 * which casts the result to this type. Subclasses supply setDialog, so getDialog returns only what
 * that setter stored.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.dialogs.AgreementDialog;
import com.wangyou.clear.R;

public abstract class AgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written only through the subclass's setDialog; getDialog returns it unchanged, and it is null
   * before any call.
   */
  @Bindable
  protected AgreementDialog mDialog;

  protected AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static AgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgreementDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_agreement_qf);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is left detached for the
    // caller to place.
    return (AgreementDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement_qf, null, false, component);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AgreementDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement_qf, root, attachToRoot, component);
  }

  @Nullable
  public AgreementDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable AgreementDialog dialog);
}
