/*
 * Ties the views of the activity_image_cleaning layout to typed fields and holds one ImageCleaning
 * variable that the layout's expressions can read. An instance comes either from binding an
 * already inflated root view or from inflating the layout, and every factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_image_cleaning. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent(), while the deprecated ones
 * take the component from the caller. The variable is written through the abstract setter, which a
 * concrete subclass implements, and read back through the getter.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.ImageCleaning;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class ImageCleaningBinding
    extends ViewDataBinding
{
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MediumTextView mediumTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SVGA svga;

  @Bindable
  protected ImageCleaning imageCleaning;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The arguments come in a fixed order that differs from the field order: the first TextView
   * becomes titleView and the second becomes subtitleView, so swapping them at a call site
   * silently swaps the two labels.
   */
  protected ImageCleaningBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, SVGA paramSVGA, LinearLayout paramLinearLayout, TextView paramTextView1, MediumTextView paramMediumTextView, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.frameLayout = paramFrameLayout;
    this.svga = paramSVGA;
    this.linearLayout = paramLinearLayout;
    this.titleView = paramTextView1;
    this.mediumTextView = paramMediumTextView;
    this.subtitleView = paramTextView2;
  }

  public static ImageCleaningBinding bindView(@NonNull View paramView) 
  {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCleaningBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject)
  {
    // paramView must be the root of a view inflated from activity_image_cleaning, or the cast to
    // ImageCleaningBinding does not hold.
    return (ImageCleaningBinding)bind(paramObject, paramView, R.layout.activity_image_cleaning);
  }

  public static @NonNull ImageCleaningBinding inflate(@NonNull LayoutInflater paramLayoutInflater) 
  {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ImageCleaningBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // With a null parent and attachToParent false, the returned root is detached and gets no
    // layout params from a container; use inflateWithGroup when the parent is known.
    return (ImageCleaningBinding)inflateInternal(paramLayoutInflater, R.layout.activity_image_cleaning, (android.view.ViewGroup)null, false, paramObject);
  }

  @Deprecated
  public static @NonNull ImageCleaningBinding inflateWithGroupAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable android.view.ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    // When paramBoolean is true the root is added to paramViewGroup; when false the group only
    // supplies layout parameters.
    return (ImageCleaningBinding)inflateInternal(paramLayoutInflater, R.layout.activity_image_cleaning, paramViewGroup, paramBoolean, paramObject);
  }

  public static @NonNull ImageCleaningBinding inflateWithGroup(@NonNull LayoutInflater paramLayoutInflater, @Nullable android.view.ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateWithGroupAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The concrete subclass decides how a new value reaches the views; null is accepted.
   */
  public abstract void setImageCleaning(@Nullable ImageCleaning paramImageCleaning);

  public @Nullable ImageCleaning getImageCleaning() {
    return this.imageCleaning;
  }
}
