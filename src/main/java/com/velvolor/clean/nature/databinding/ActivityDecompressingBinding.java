/*
 * Abstract data-binding holder for the activity_decompressing layout. It exposes the layout's six
 * views as final public fields, along with two bindable variables: a Decompressing handler and a
 * QrCodeViewModel. Callers get an instance from one of the static inflate overloads, which all end
 * in ViewDataBinding.inflateInternal with the same layout id, or from bind on a view that is
 * already inflated. Concrete subclasses implement the two setters, and the getters read back the
 * protected fields.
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
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.widget.RecyclerView;
import com.velvolor.clean.nature.ui.activities.Decompressing;
import com.velvolor.clean.nature.viewmodel.QrCodeViewModel;
import com.wangyou.clear.R;

public abstract class ActivityDecompressingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so a subclass setter can store into it. It stays null until something assigns it,
   * and getDecompressing returns it as is.
   */
  @Bindable
  protected Decompressing mDecompressing;

  @Bindable
  protected QrCodeViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy. The super call registers the root
   * and the count of observable local fields before the view references are stored.
   */
  protected ActivityDecompressingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout container, RecyclerView recyclerView,
      TextView titleText, TextView tipText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.tipText = tipText;
    this.container = container;
    this.viewPager = viewPager;
  }

  public abstract void setDecompressing(@Nullable Decompressing decompressing);

  public abstract void setViewModel(@Nullable QrCodeViewModel viewModel);

  @Nullable
  public Decompressing getDecompressing() {
    return mDecompressing;
  }

  @Nullable
  public QrCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDecompressingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this is the overload to use unless a
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDecompressingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDecompressingBinding>inflateInternal(inflater, R.layout.activity_decompressing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDecompressingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDecompressingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityDecompressingBinding>inflateInternal(inflater, R.layout.activity_decompressing, null, false, component);
  }

  public static ActivityDecompressingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecompressingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given activity_decompressing's id to look up the matching binding, and the
    // result is cast to this type.
    return (ActivityDecompressingBinding)bind(component, view, R.layout.activity_decompressing);
  }
}
