/*
 * Binds a completion screen's views to typed fields: two FrameLayouts, three TextViews and one
 * FontTextView, plus the VideoCleanCompleted activity that the layout's expressions read. Every
 * inflate and bind overload resolves AppResources.DimenIds.videoCleanCompletedLayoutId, so all
 * entry points yield a binding for that one layout. A concrete subclass constructs it and
 * implements setActivity; callers inflate or bind first, then set the activity.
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
import com.zaldelix.clean.ui.activities.VideoCleanCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;

public abstract class VideoCleanCompletedBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final FontTextView fontText;

  @NonNull
  public final TextView textThree;

  /**
   * Null until setActivity runs; getActivity returns it with no check.
   */
  @Bindable
  protected VideoCleanCompleted activity;

  protected VideoCleanCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, FrameLayout frameLayout, TextView textOne, TextView textTwo,
      FontTextView fontText, TextView textThree) {
    // Base constructor first, then each of the six view fields is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.frameLayout = frameLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.fontText = fontText;
    this.textThree = textThree;
  }

  public abstract void setActivity(@Nullable VideoCleanCompleted activity);

  @Nullable
  public VideoCleanCompleted getActivity() {
    return activity;
  }

  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates to the two-argument form, which passes a null root and false, leaving
    // attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the component-taking overload below are where the layout id is named; the other
    // inflate overloads funnel into these two.
    return ViewDataBinding.<VideoCleanCompletedBinding>inflateInternal(inflater, AppResources.DimenIds.videoCleanCompletedLayoutId, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCleanCompletedBinding>inflateInternal(inflater, AppResources.DimenIds.videoCleanCompletedLayoutId, null, false, component);
  }

  public static VideoCleanCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCleanCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a plain ViewDataBinding; uses the same id as
    // inflate.
    return (VideoCleanCompletedBinding)bind(component, view, AppResources.DimenIds.videoCleanCompletedLayoutId);
  }
}
