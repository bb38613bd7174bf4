/*
 * Concrete binding for a QR-code screen that links a QrCodeViewModel and a Qrcode activity to the
 * inflated views. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later swaps the flags to zero under the lock and pushes values to the
 * views, with each flag mask choosing which views to refresh. The view model's remainingCount and
 * hasText are observed as local fields 0 and 1, so a change in either refreshes just the title
 * text or the subtitle's enabled state.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QrcodeBinding extends QrCodeActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  private final ImageView qrImg;

  private final TextView textTitle;

  private final TextView textSubtitle;

  private ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 remainingCount changed, 0x2 hasText changed, 0x4 view model set, 0x8 activity set,
   * 0x10 full invalidation. It starts at -1, with every bit set, until the constructor's
   * invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public QrcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a six-slot view array, whose indices the private
    // constructor reads back.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private QrcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observable fields tracked through updateRegistration: slot 0 for
    // remainingCount and slot 1 for hasText.
    super(bindingComponent, root, 2
        , (EditText) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.input.setTag(null);
    this.frame.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.qrImg = (ImageView) bindings[2];
    this.qrImg.setTag(null);
    this.textTitle = (TextView) bindings[4];
    this.textTitle.setTag(null);
    this.textSubtitle = (TextView) bindings[5];
    this.textSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask executeBindings tests, so a full invalidation refreshes all
        // views. That includes the frame margin, which no other flag triggers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids fall through and return false, telling the caller the variable does not
    // belong to this layout.
    if (6 == variableId) {
      setViewModel((com.velvolor.clean.nature.viewmodel.QrCodeViewModel) variable);
    }
    else if (1 == variableId) {
      setActivity((com.velvolor.clean.nature.ui.activities.Qrcode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velvolor.clean.nature.viewmodel.QrCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: setting only the view model marks 0x4. That matches masks 0x14, 0x15 and 0x16,
        // so the listener, text watcher, title and subtitle state are redone. It does not match
        // 0x18 or 0x10, so the margin and the QR image click are left alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable com.velvolor.clean.nature.ui.activities.Qrcode Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRemainingCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHasText((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRemainingCount(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainingCount, int fieldId) {
    // Only fieldId 0, a change of the whole observable value, marks the title dirty; any other id
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasText(androidx.databinding.ObservableBoolean ViewModelHasText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags inside the lock means a setter that runs mid-binding
        // marks fresh bits for the next pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.velvolor.clean.nature.viewmodel.QrCodeViewModel viewModel = mViewModel;
    java.lang.String viewModelRemainingCountGet = null;
    com.velvolor.clean.nature.ui.activities.Qrcode activity = mActivity;
    androidx.databinding.ObservableField<java.lang.String> viewModelRemainingCount = null;
    android.text.TextWatcher viewModelTextWatcherCmViewModelRemainingCountMViewModelTextWatcherViewModelCount = null;
    androidx.databinding.ObservableBoolean viewModelHasText = null;
    com.velvolor.clean.nature.databinding.QrcodeBinding.ViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    boolean viewModelHasTextGet = false;

    if ((dirtyFlags & 0x17L) != 0) {


        if ((dirtyFlags & 0x14L) != 0) {

                // The click listener is created once and then reused; setValue repoints it at the
                // current view model.
                if (viewModel != null) {
                    // read viewModel::generate
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.textWatcher
                    viewModelTextWatcherCmViewModelRemainingCountMViewModelTextWatcherViewModelCount = viewModel.textWatcher;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainingCount
                    viewModelRemainingCount = viewModel.remainingCount;
                }
                // Registration runs even when the field is null, which moves the observer off any
                // earlier view model's field or drops it.
                updateRegistration(0, viewModelRemainingCount);


                if (viewModelRemainingCount != null) {
                    // read viewModel.remainingCount.get()
                    viewModelRemainingCountGet = viewModelRemainingCount.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasText
                    viewModelHasText = viewModel.hasText;
                }
                updateRegistration(1, viewModelHasText);


                if (viewModelHasText != null) {
                    // read viewModel.hasText.get()
                    viewModelHasTextGet = viewModelHasText.get();
                }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // With a null view model both values stay null, so the subtitle's click listener is
        // cleared. The watcher goes through addTextChangedListener, which adds to the EditText's
        // listener list.
        this.input.addTextChangedListener(viewModelTextWatcherCmViewModelRemainingCountMViewModelTextWatcherViewModelCount);
        this.textSubtitle.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Reached only on full invalidation; the status bar height is handed to setTopMargin for
        // the frame.
        com.tortazo.databinding.BindData.setTopMargin(this.frame, com.tortazo.screen.ScreenManager.getStatusBarHeight());
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Both the activity setter (0x8) and full invalidation (0x10) reach this call, which
        // passes the activity with 0.
        com.tortazo.databinding.BindData.bindClick(this.qrImg, activity, 0);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelRemainingCountGet);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        this.textSubtitle.setEnabled(viewModelHasTextGet);
    }
  }
  // Listener Stub Implementations
  public static class ViewModelClickListener implements android.view.View.OnClickListener{
    /**
     * The view model that clicks are forwarded to; setValue swaps it rather than the binding
     * building a new listener.
     */
    private com.velvolor.clean.nature.viewmodel.QrCodeViewModel value;
    @Override
    public void onClick(android.view.View view) {
      this.value.generate(view); 
    }
    public ViewModelClickListener setValue(com.velvolor.clean.nature.viewmodel.QrCodeViewModel value) {
      this.value = value;
      // Returning null for a null value makes the binding install no listener, rather than one
      // whose onClick would call generate on null.
      return value == null ? null : this;
    }
  }
}
