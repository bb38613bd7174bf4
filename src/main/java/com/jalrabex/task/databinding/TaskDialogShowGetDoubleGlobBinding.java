package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.ShowGetDoubleGlobDialog;

public abstract class TaskDialogShowGetDoubleGlobBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout imgGoldNumTips;

  @NonNull
  public final ImageView imgGoldTips;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvHappyGet;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected ShowGetDoubleGlobDialog mDialog;

  protected TaskDialogShowGetDoubleGlobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adGroup, ConstraintLayout cl, ImageView imgClose,
      LinearLayout imgGoldNumTips, ImageView imgGoldTips, ImageView imgTop, TextView tvGold,
      TextView tvHappyGet, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.cl = cl;
    this.imgClose = imgClose;
    this.imgGoldNumTips = imgGoldNumTips;
    this.imgGoldTips = imgGoldTips;
    this.imgTop = imgTop;
    this.tvGold = tvGold;
    this.tvHappyGet = tvHappyGet;
    this.tvMoney = tvMoney;
  }

  @Nullable
  public ShowGetDoubleGlobDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable ShowGetDoubleGlobDialog dialog);

  @NonNull
  public static TaskDialogShowGetDoubleGlobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDialogShowGetDoubleGlobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskDialogShowGetDoubleGlobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDialogShowGetDoubleGlobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDialogShowGetDoubleGlobBinding>inflateInternal(inflater, ResourceIds.LayoutIds.task_dialog_show_get_double_glob, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDialogShowGetDoubleGlobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDialogShowGetDoubleGlobBinding>inflateInternal(inflater, ResourceIds.LayoutIds.task_dialog_show_get_double_glob, null, false, component);
  }

  @Deprecated
  public static TaskDialogShowGetDoubleGlobBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskDialogShowGetDoubleGlobBinding)bind(component, view, ResourceIds.LayoutIds.task_dialog_show_get_double_glob);
  }
}
