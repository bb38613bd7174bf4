/*
 * Declares the typed binding for the activity_compass layout. It exposes the compass view and the
 * frame layout as final fields and holds one bindable CompassActivity variable, whose setter is
 * left to a concrete subclass. Each public inflate and bind overload fills in the default binding
 * component and delegates to a deprecated overload. That overload hands R.layout.activity_compass
 * to ViewDataBinding, which builds the view tree and the binding together.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.CompassActivity;
import com.velvolor.clean.nature.ui.widgets.ChaosCompassView;
import com.wangyou.clear.R;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final ChaosCompassView compassView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Backing field for the bindable variable; it stays null until setCompassActivity stores a
   * value, and getCompassActivity returns it unchanged.
   */
  @Bindable
  protected CompassActivity compassActivity;

  /**
   * Called by the subclass with the views already looked up; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChaosCompassView compassView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassView = compassView;
    this.frameLayout = frameLayout;
  }

  /**
   * Left abstract so the concrete binding decides how a new activity is stored and applied to the
   * views.
   */
  public abstract void setCompassActivity(@Nullable CompassActivity compassActivity);

  @Nullable
  public CompassActivity getCompassActivity() {
    return compassActivity;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_compass being of this type.
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
