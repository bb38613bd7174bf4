/*
 * Binds the WeiXin scan screen's layout. It exposes the root frame, a LinearLayout, two more
 * FrameLayouts and a TextView, and stores a WeiXinScan variable for the layout's expressions. The
 * inflate and bind factories all resolve through ViewDataBinding using the activityWeiXinScan
 * layout id. The shorter overloads pass DataBindingUtil's default component on to the deprecated
 * ones. setScan is abstract, so a concrete subclass decides how a new value reaches the views,
 * while getScan only returns the field.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.activities.WeiXinScan;

public abstract class ActivityWeiXinScanBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameThird;

  /**
   * Stays null until a subclass stores a value through setScan, and getScan reports that null as
   * is.
   */
  @Bindable
  protected WeiXinScan mScan;

  /**
   * The caller supplies the views already cast. The count goes to ViewDataBinding as the number of
   * observable slots this binding can register.
   */
  protected ActivityWeiXinScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout frameRoot, LinearLayout layoutFirst, FrameLayout frameSecond, TextView textView,
                                      FrameLayout frameThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.layoutFirst = layoutFirst;
    this.frameSecond = frameSecond;
    this.textView = textView;
    this.frameThird = frameThird;
  }

  public abstract void setScan(@Nullable WeiXinScan scan);

  @Nullable
  public WeiXinScan getScan() {
    return mScan;
  }

  @NonNull
  public static ActivityWeiXinScanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false keeps the view detached, and root then serves only to build its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeiXinScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeiXinScanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object _bindingComponent) {
    // The cast holds only if the binding created for activityWeiXinScan is this class or a
    // subclass of it.
    return (ActivityWeiXinScanBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.activityWeiXinScan, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityWeiXinScanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object _bindingComponent) {
    return (ActivityWeiXinScanBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.activityWeiXinScan, null, false, _bindingComponent);
  }

  /**
   * Use this when the view already exists, for example after setContentView, so that nothing is
   * inflated twice.
   */
  public static ActivityWeiXinScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeiXinScanBinding bind(@NonNull View view,
                                               @Nullable Object _bindingComponent) {
    // The lookup is keyed by the activityWeiXinScan layout id rather than by the view's own
    // contents.
    return (ActivityWeiXinScanBinding) ViewDataBinding.bind(_bindingComponent, view,
        AppResources.LayoutIds.activityWeiXinScan);
  }
}
