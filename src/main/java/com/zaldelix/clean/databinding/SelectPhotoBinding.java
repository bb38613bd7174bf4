/*
 * Binds the views of the activity_select_photo layout to typed fields and holds one SelectPhoto
 * variable for that layout's expressions. bindView wraps an existing root view, and the inflate
 * methods create one; every path reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_select_photo. The non-deprecated methods add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking variants.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.SelectPhoto;

public abstract class SelectPhotoBinding
    extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected SelectPhoto selectPhoto;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The two TextViews are taken in the order title then subtitle: paramTextView1 becomes titleView
   * and paramTextView2 becomes subtitleView.
   */
  protected SelectPhotoBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.constraintLayout = paramConstraintLayout;
    this.imageView = paramImageView;
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
  }

  public static SelectPhotoBinding bindView(@NonNull View paramView) 
  {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPhotoBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject)
  {
    // paramView must be the root of a view inflated from activity_select_photo, or the cast to
    // SelectPhotoBinding does not hold.
    return (SelectPhotoBinding)bind(paramObject, paramView, R.layout.activity_select_photo);
  }

  public static @NonNull SelectPhotoBinding inflate(@NonNull LayoutInflater paramLayoutInflater) 
  {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull SelectPhotoBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // A null parent with attachToParent false yields a detached root that has no layout params
    // from a container.
    return (SelectPhotoBinding)inflateInternal(paramLayoutInflater, R.layout.activity_select_photo, (android.view.ViewGroup)null, false, paramObject);
  }

  @Deprecated
  public static @NonNull SelectPhotoBinding inflateWithGroupAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable android.view.ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    // If paramBoolean is true the root is attached to paramViewGroup; otherwise the group only
    // supplies layout parameters.
    return (SelectPhotoBinding)inflateInternal(paramLayoutInflater, R.layout.activity_select_photo, paramViewGroup, paramBoolean, paramObject);
  }

  public static @NonNull SelectPhotoBinding inflateWithGroup(@NonNull LayoutInflater paramLayoutInflater, @Nullable android.view.ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateWithGroupAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A concrete subclass supplies the body and decides how the value reaches the views; null is
   * allowed.
   */
  public abstract void setSelectPhoto(@Nullable SelectPhoto paramSelectPhoto);

  public @Nullable SelectPhoto getSelectPhoto() {
    return this.selectPhoto;
  }
}
