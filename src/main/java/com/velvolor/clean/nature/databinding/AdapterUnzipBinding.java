/*
 * Ties the adapter_unzip_qf layout to two ImageViews, two TextViews and a FileItem data variable.
 * The views are fixed as final fields at construction, so each binding stays tied to a single
 * inflated tree. New content arrives only by calling setData with another FileItem. A binding
 * comes from inflate or bind, and their short forms pass DataBindingUtil's default component to
 * the deprecated long forms.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.utils.CleanFileScanner.FileItem;
import com.wangyou.clear.R;

public abstract class AdapterUnzipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * getData returns this field, which is null before any setData implementation stores a value.
   */
  @Bindable
  protected FileItem mData;

  protected AdapterUnzipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  /**
   * Calling this again with another FileItem changes what the same four views show; it never
   * replaces the views, because those fields are final.
   */
  public abstract void setData(@Nullable FileItem data);

  @Nullable
  public FileItem getData() {
    return mData;
  }

  public static AdapterUnzipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterUnzipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding class mapped to
    // adapter_unzip_qf for this view.
    return (AdapterUnzipBinding)bind(component, view, R.layout.adapter_unzip_qf);
  }

  @NonNull
  public static AdapterUnzipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AdapterUnzipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterUnzipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_unzip_qf, null, false, component);
  }

  @NonNull
  public static AdapterUnzipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterUnzipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent as root with attachToRoot false takes its layout parameters without adding
    // the view. Passing true adds the view to that parent at once.
    return (AdapterUnzipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_unzip_qf, root, attachToRoot, component);
  }
}
