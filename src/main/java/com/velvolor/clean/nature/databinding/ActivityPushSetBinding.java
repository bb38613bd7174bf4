/*
 * Abstract data-binding holder for the activity_push_set_qf layout. It exposes a select-icon
 * ImageView, a FrameLayout container and one bindable PushSet variable. The static inflate
 * overloads and bind all resolve to that single layout id. The four-argument inflate and the
 * two-argument bind do the work, and the other overloads fill in DataBindingUtil's default
 * component.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.PushSet;
import com.wangyou.clear.R;

public abstract class ActivityPushSetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final FrameLayout container;

  /**
   * Filled by a subclass's setPushSet and returned unchanged by getPushSet. It is null when
   * nothing has been set.
   */
  @Bindable
  protected PushSet mPushSet;

  protected ActivityPushSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectIcon, FrameLayout container) {
    // The base constructor must run first so the binding knows its root and local field count
    // before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.container = container;
  }

  public abstract void setPushSet(@Nullable PushSet pushSet);

  @Nullable
  public PushSet getPushSet() {
    return mPushSet;
  }

  @NonNull
  public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityPushSetBinding>inflateInternal(inflater, R.layout.activity_push_set_qf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushSetBinding>inflateInternal(inflater, R.layout.activity_push_set_qf, null, false, component);
  }

  public static ActivityPushSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_push_set_qf, whose id is
    // passed so the base bind can find the right binding.
    return (ActivityPushSetBinding)bind(component, view, R.layout.activity_push_set_qf);
  }
}
