/*
 * Declares the typed binding for the activity_preview_image_qf layout. It exposes an image view, a
 * text view and a view pager as final fields, and holds one bindable PreviewImage variable whose
 * setter a concrete subclass supplies. The public inflate and bind overloads add the default
 * binding component and route to the deprecated ones. Those pass the layout id to ViewDataBinding,
 * which creates the views and the binding in one step.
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
import androidx.viewpager.widget.ViewPager;

import com.velvolor.clean.nature.ui.activities.PreviewImage;
import com.wangyou.clear.R;

public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setPreviewImage stores a value; getPreviewImage returns whatever was last stored.
   */
  @Bindable
  protected PreviewImage previewImage;

  /**
   * Receives views already resolved by the subclass, in the order imageView, textView, viewPager;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract; the concrete binding decides how a new value is stored and applied.
   */
  public abstract void setPreviewImage(@Nullable PreviewImage previewImage);

  @Nullable
  public PreviewImage getPreviewImage() {
    return previewImage;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from this layout; the cast in the two-argument bind
    // expects a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image_qf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image_qf, null, false, component);
  }

  @Deprecated
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image_qf);
  }
}
