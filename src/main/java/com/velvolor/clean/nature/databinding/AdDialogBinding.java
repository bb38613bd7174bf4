/*
 * Ties the dialog_ad_layout layout to one AdDialog variable and exposes no view fields, only the
 * root held by ViewDataBinding. A binding comes from inflate, which creates the views, or from
 * bind, which wraps an existing root. Each short overload supplies DataBindingUtil's default
 * component and defers to its deprecated counterpart. The dialog is read back through getDialog
 * and changed through the abstract setDialog.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.dialogs.AdDialog;
import com.wangyou.clear.R;

public abstract class AdDialogBinding extends ViewDataBinding {
  /**
   * getDialog returns this field, which stays null until a setDialog implementation assigns it, so
   * layout expressions must cope with a null dialog.
   */
  @Bindable
  protected AdDialog mDialog;

  protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable AdDialog dialog);

  @Nullable
  public AdDialog getDialog() {
    return mDialog;
  }

  public static AdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding class mapped to
    // dialog_ad_layout for this view.
    return (AdDialogBinding)bind(component, view, R.layout.dialog_ad_layout);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ad_layout, null, false, component);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters to the inflated tree. attachToRoot only adds the tree to
    // root when root is non-null.
    return (AdDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ad_layout, root, attachToRoot, component);
  }
}
