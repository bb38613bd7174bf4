/*
 * Binds the timer layout, exposing three ConstraintLayout sections, a progress FrameLayout and
 * four TextViews, and holds two variables: the TimerActivity and a TimeViewModel. The static
 * factories resolve to the activity_timer layout id through ViewDataBinding.inflateInternal or
 * bind. The short forms supply DataBindingUtil's default component. Both variables are read by
 * plain getters and written only by the subclass's abstract setters, so each stays null until its
 * own setter is called.
 */
package com.velvolor.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvolor.clean.nature.ui.activities.TimerActivity;
import com.wangyou.clear.R;

public abstract class TimerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected TimerActivity timerActivity;

  /**
   * Declared with its fully qualified type because no import names TimeViewModel; the full name is
   * what resolves it.
   */
  @Bindable
  protected com.velvolor.clean.nature.viewmodel.TimeViewModel viewModel;

  /**
   * Eight views follow the three superclass arguments. The four TextViews share one type, so the
   * compiler cannot catch them being passed in the wrong order.
   */
  protected TimerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      FrameLayout progressContainer, TextView titleText, TextView subtitleText, TextView timerText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressContainer = progressContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable
      com.velvolor.clean.nature.viewmodel.TimeViewModel viewModel);

  public abstract void setTimerActivity(@Nullable TimerActivity timerActivity);

  @Nullable
  public TimerActivity getTimerActivity() {
    return timerActivity;
  }

  @Nullable
  public com.velvolor.clean.nature.viewmodel.TimeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TimerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TimerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<TimerActivityBinding>inflateInternal(inflater, R.layout.activity_timer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's layout params are not resolved against any parent.
    return ViewDataBinding.<TimerActivityBinding>inflateInternal(inflater, R.layout.activity_timer, null, false, component);
  }

  @Deprecated
  public static TimerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimerActivityBinding)bind(component, view, R.layout.activity_timer);
  }
}
