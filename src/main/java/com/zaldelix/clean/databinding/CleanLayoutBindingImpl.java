/*
 * Binds a guide view model to a layout of nine mapped views: an observable guide text drives a
 * subtitle, a click handler goes to an action view, and a one-time setup loads an SVGA animation.
 * Setters and observer callbacks only mark bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings later takes and clears those bits and updates just the views each bit
 * affects. The constructor's invalidateAll sets the full-rebind bit so the first pass runs every
 * step.
 */
package com.zaldelix.clean.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.fragments.GuideFragment2;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.BindData;

public class CleanLayoutBindingImpl extends SettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: text field changed, bit 1: view model set, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public CleanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a nine-slot array; indices 4 to 8 come from sViewsWithIds, while the root
    // at 0 and the views at 1 to 3 are found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CleanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, index 0, which holds the view model's guideText.
    super(bindingComponent, root, 1,
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[6],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[8],
            (SVGA) bindings[1],
            (MediumTextView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // The tags used to find these views are cleared once the mapping has consumed them.
    this.mboundView0.setTag((Object)null);
    this.svgaView.setTag((Object)null);
    this.subtitleText.setTag((Object)null);
    this.actionText.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only bit 2, which every mask in executeBindings includes.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A value of another type throws ClassCastException here; any other id returns false, so the
      // caller learns this layout has no such variable.
      setViewModel((GuideFragment2)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GuideFragment2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeText((ObservableField<String>)object, fieldId);
    } 
    return false;
  }

  private boolean onChangeText(ObservableField<String> Text, int fieldId) {
    // Only whole-object notifications, which ObservableField sends on set, mark bit 0; returning
    // true tells the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String textText = null;
    GuideFragment2 viewModel = this.viewModel;
    if ((dirtyFlags & 0x7L) != 0L) {
      ObservableField<String> observableField = null;
      if (viewModel != null)
        observableField = viewModel.guideText; 
      // Registering on each pass moves the observer to the current view model's field, or drops it
      // when the view model or field is null.
      updateRegistration(0, observableField);
      if (observableField != null)
        textText = (String)observableField.get(); 
    } 
    // Runs only on a full rebind, since the asset and the link movement method need setting only
    // once per view.
    if ((dirtyFlags & 0x4L) != 0L) {
      SVGA.setDecodeFromAssets(this.svgaView, "cleaning.svga");
      this.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
    } 
    // Example: after setViewModel the flags are 0x2, so the text and click steps run but the SVGA
    // setup is skipped; after a text change they are 0x1, so only the subtitle updates.
    if ((dirtyFlags & 0x7L) != 0L)
      GuideFragment2.setGuideText(this.subtitleText, textText); 
    if ((dirtyFlags & 0x6L) != 0L)
      BindData.bindClick(this.actionText, viewModel, 0); 
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.IdIds.headerLayout, 5);
    sViewsWithIds.put(AppResources.IdIds.listLayout, 6);
    sViewsWithIds.put(AppResources.IdIds.footerLayout, 7);
    sViewsWithIds.put(AppResources.IdIds.contentLayout, 8);
    sViewsWithIds.put(AppResources.IdIds.title, 4);
  }
}
