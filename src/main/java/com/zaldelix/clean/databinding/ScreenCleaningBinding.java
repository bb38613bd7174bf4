/*
 * Binds the views of the activity_screen_cleaning layout to typed fields and holds one
 * ScreenCleaning variable for that layout's expressions. Callers either wrap an already inflated
 * root view through bindView or create the views through one of the inflate methods; every path
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_screen_cleaning. Public
 * non-deprecated entry points fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants that take an explicit component. The variable is assigned through the
 * abstract setScreenCleaning and read back through getScreenCleaning.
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
import com.zaldelix.clean.ui.activities.ScreenCleaning;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class ScreenCleaningBinding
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
  protected ScreenCleaning screenCleaning;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order is not the field order: paramTextView1 is stored as titleView and
   * paramTextView2 as subtitleView, so callers must pass the title first.
   */
  protected ScreenCleaningBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, SVGA paramSVGA, LinearLayout paramLinearLayout, TextView paramTextView1, MediumTextView paramMediumTextView, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.frameLayout = paramFrameLayout;
    this.svga = paramSVGA;
    this.linearLayout = paramLinearLayout;
    this.titleView = paramTextView1;
    this.mediumTextView = paramMediumTextView;
    this.subtitleView = paramTextView2;
  }

  public static ScreenCleaningBinding bindView(@NonNull View paramView) 
  {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCleaningBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject)
  {
    // paramView must be the root of a view inflated from activity_screen_cleaning, or the cast to
    // ScreenCleaningBinding does not hold.
    return (ScreenCleaningBinding)bind(paramObject, paramView, R.layout.activity_screen_cleaning);
  }

  public static @NonNull ScreenCleaningBinding inflate(@NonNull LayoutInflater paramLayoutInflater) 
  {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ScreenCleaningBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // Inflating with no parent and attachToParent false gives a detached root whose layout params
    // come from no container.
    return (ScreenCleaningBinding)inflateInternal(paramLayoutInflater, R.layout.activity_screen_cleaning, (android.view.ViewGroup)null, false, paramObject);
  }

  @Deprecated
  public static @NonNull ScreenCleaningBinding inflateWithGroupAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable android.view.ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    // A true paramBoolean attaches the root to paramViewGroup; false uses the group only to build
    // layout parameters.
    return (ScreenCleaningBinding)inflateInternal(paramLayoutInflater, R.layout.activity_screen_cleaning, paramViewGroup, paramBoolean, paramObject);
  }

  public static @NonNull ScreenCleaningBinding inflateWithGroup(@NonNull LayoutInflater paramLayoutInflater, @Nullable android.view.ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflateWithGroupAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by a concrete subclass, which decides how the value is pushed into the views; null
   * is allowed.
   */
  public abstract void setScreenCleaning(@Nullable ScreenCleaning paramScreenCleaning);

  public @Nullable ScreenCleaning getScreenCleaning() {
    return this.screenCleaning;
  }
}
