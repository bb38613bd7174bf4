/*
 * Binds the guide-completed screen's layout. It holds the layout's root frame, three TextViews and
 * a FontTextView, plus a GuideCompleted variable that the layout reads. Every inflate and bind
 * factory hands the activityGuideCompleted layout id to ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil's default one. Setting the variable is left to a subclass
 * through setGuideCompleted, and getGuideCompleted only reads the stored field.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.GuideCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;

public abstract class ActivityGuideCompletedBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final TextView textThird;

  /**
   * Only subclasses can write this field, because it is protected and the setter is abstract here.
   * getGuideCompleted returns null until something has been stored.
   */
  @Bindable
  protected GuideCompleted mGuideCompleted;

  /**
   * The views arrive already resolved and cast. _localFieldCount goes to ViewDataBinding, which
   * uses it as the number of observable slots this binding may register.
   */
  protected ActivityGuideCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout frameRoot, TextView textFirst, TextView textSecond, FontTextView fontTextView,
                                          TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.fontTextView = fontTextView;
    this.textThird = textThird;
  }

  public abstract void setGuideCompleted(@Nullable GuideCompleted guideCompleted);

  @Nullable
  public GuideCompleted getGuideCompleted() {
    return mGuideCompleted;
  }

  @NonNull
  public static ActivityGuideCompletedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast depends on the binding that ViewDataBinding creates for the activityGuideCompleted
    // layout id being of this class.
    return (ActivityGuideCompletedBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.activityGuideCompleted, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityGuideCompletedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object _bindingComponent) {
    return (ActivityGuideCompletedBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.activityGuideCompleted, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new hierarchy.
   */
  public static ActivityGuideCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideCompletedBinding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind chooses the binding by the activityGuideCompleted layout id, so the
    // view passed in should come from that layout.
    return (ActivityGuideCompletedBinding) ViewDataBinding.bind(_bindingComponent, view,
        AppResources.LayoutIds.activityGuideCompleted);
  }
}
