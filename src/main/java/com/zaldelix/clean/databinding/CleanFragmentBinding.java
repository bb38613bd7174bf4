/*
 * Binds the views of one inflated layout to typed fields and holds the CleanMainFragment that the
 * layout's expressions read. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with AppResources.DimenIds.layoutId, and every bind overload ends in the base class's bind with
 * the same id, so all entry points produce a binding for that one layout. The class is abstract: a
 * concrete subclass builds it through the protected constructor, which stores each view once, and
 * that subclass supplies setFragment. Callers inflate or bind first, then call setFragment before
 * getFragment returns anything but null.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.ui.fragments.CleanMainFragment;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.WaveView;

public abstract class CleanFragmentBinding extends ViewDataBinding {

  /**
   * Each view field is final and set only in the constructor, so a binding keeps the same view
   * objects for its whole life; a fresh inflate or bind is needed to get a new set.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final MediumTextView mediumTextOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final MediumTextView mediumTextTwo;

  @NonNull
  public final MediumTextView mediumTextThree;

  @NonNull
  public final MediumTextView mediumTextFour;

  @NonNull
  public final MediumTextView mediumTextFive;

  @NonNull
  public final View viewOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final ConstraintLayout constraintThree;

  @NonNull
  public final WaveView waveView;

  @Bindable
  protected CleanMainFragment fragment;

  protected CleanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      ImageView imageEight, ImageView imageNine, ImageView imageTen, ImageView imageEleven,
      LinearLayout layoutOne, TextView textOne,
      MediumTextView mediumTextOne, TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
      MediumTextView mediumTextTwo, MediumTextView mediumTextThree, MediumTextView mediumTextFour,
      MediumTextView mediumTextFive, View viewOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix,
      ConstraintLayout constraintOne, ConstraintLayout constraintTwo,
      ConstraintLayout constraintThree, WaveView waveView) {
    // The base constructor gets the component, root view and local field count unchanged; the view
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.layoutOne = layoutOne;
    this.textOne = textOne;
    this.mediumTextOne = mediumTextOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.mediumTextTwo = mediumTextTwo;
    this.mediumTextThree = mediumTextThree;
    this.mediumTextFour = mediumTextFour;
    this.mediumTextFive = mediumTextFive;
    this.viewOne = viewOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.constraintOne = constraintOne;
    this.constraintTwo = constraintTwo;
    this.constraintThree = constraintThree;
    this.waveView = waveView;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the fragment reaches the bound views;
   * the parameter accepts null, as its annotation states.
   */
  public abstract void setFragment(@Nullable CleanMainFragment fragment);

  @Nullable
  public CleanMainFragment getFragment() {
    // Returns the field as it stands, so the result is null before any setFragment call.
    return fragment;
  }

  /**
   * Inflates with no parent: it goes through the two-argument overload with the default component,
   * which passes a null root and false, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static CleanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root, with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the component-taking overload below are the only inflate paths that name the layout
    // id; the other inflate overloads funnel into one of them.
    return ViewDataBinding.<CleanFragmentBinding>inflateInternal(inflater, AppResources.DimenIds.layoutId, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed at null and attachToRoot false.
    return ViewDataBinding.<CleanFragmentBinding>inflateInternal(inflater, AppResources.DimenIds.layoutId, null, false, component);
  }

  public static CleanFragmentBinding bind(@NonNull View view) {
    // For a view that already exists, inflated elsewhere from this layout; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast is what gives callers the typed
    // fields; it uses the same layout id as inflate.
    return (CleanFragmentBinding)bind(component, view, AppResources.DimenIds.layoutId);
  }
}
