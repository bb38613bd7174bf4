/*
 * Binds a layout's views to a SplashActivity view model whose four observables, progress,
 * progressText, loading and agreementText, drive a progress bar, the visibility of two containers,
 * two text views and two click bindings. setViewModel, invalidateAll and the per-field listeners
 * reached through onFieldChange record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock. It re-reads only the
 * observables whose bits are set and re-registers listeners on them through updateRegistration.
 * After that it writes only to the views those bits affect.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.widget.TenCentX5WebView;

public class ProgressPageBindingImpl extends CleanLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 through 19 of the 20-slot bindings array; slots 0 through 7 are
        // not mapped by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.webView, 8);
        sViewsWithIds.put(AppResources.IdIds.mTitle, 9);
        sViewsWithIds.put(AppResources.IdIds.headerText, 10);
        sViewsWithIds.put(AppResources.IdIds.summaryText, 11);
        sViewsWithIds.put(AppResources.IdIds.detailText, 12);
        sViewsWithIds.put(AppResources.IdIds.firstItemIcon, 13);
        sViewsWithIds.put(AppResources.IdIds.firstItemText, 14);
        sViewsWithIds.put(AppResources.IdIds.secondItemIcon, 15);
        sViewsWithIds.put(AppResources.IdIds.secondItemText, 16);
        sViewsWithIds.put(AppResources.IdIds.mDirtyFlags, 17);
        sViewsWithIds.put(AppResources.IdIds.thirdItemText, 18);
        sViewsWithIds.put(AppResources.IdIds.itemContainer, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mContainerLayout;

    // one bit per observed field plus derived visibility bits; set bits mark pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Shown while loading is false and hidden with GONE while it is true, the opposite of
     * mTopContainer.
     */
    @NonNull
    private final ConstraintLayout mBottomContainer;
    @NonNull
    private final ConstraintLayout mTopContainer;
    /**
     * Displays the text of the view model's progressText observable.
     */
    @NonNull
    private final TextView mTitle;
    public ProgressPageBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 20 is the size of the bindings array, and with sIncludes null no included layouts are
        // mapped.
        this(component, view, mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }
    private ProgressPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, matching local field ids 0 to 3
        // used by updateRegistration and onFieldChange; a slot whose view has another type makes
        // the cast throw ClassCastException.
        super(bindingComponent, root, 4, (ProgressBar) bindings[7], (ImageView) bindings[9]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TenCentX5WebView) bindings[8]
            );
        // Clears the tags on the views this class writes to once they have been located.
        this.progressBar.setTag(null);
        this.mContainerLayout = (ConstraintLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mBottomContainer = (ConstraintLayout) bindings[1];
        this.mBottomContainer.setTag(null);
        this.mTitle = (TextView) bindings[6];
        this.mTitle.setTag(null);
        this.mTopContainer = (ConstraintLayout) bindings[5];
        this.mTopContainer.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so every view is filled from the current view model
        // even when none has been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full pass, because every mask tested in
                // executeBindings includes 0x20, and 0x20 is also the only bit that installs the
                // link movement method.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by listeners after the last executeBindings
            // cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id LogLevel.VERBOSE is accepted; for any other id nothing is stored
        // and false is returned, and a value that is not a SplashActivity makes the cast throw
        // ClassCastException.
        if (LogLevel.VERBOSE == variableId) {
            setViewModel((com.zaldelix.clean.ui.activities.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldelix.clean.ui.activities.SplashActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the masks for all four observables and the click bindings, so a new
            // view model makes them all re-read and listeners move to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the slots registered in executeBindings for progress, progressText,
        // loading and agreementText; an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSpannableChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onProgressChanged(ObservableInt ViewModelProgress, int fieldId) {
        // Only fieldId LogLevel.NONE marks bit 0x1; any other property id returns false and leaves
        // the dirty flags unchanged.
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpannableChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAgreementText, int fieldId) {
        if (fieldId == LogLevel.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBILITYBooleanVISIBLEViewVISIBLE = 0;
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelProgressTextGet = null;
        android.text.SpannableString viewModelAgreementTextGet = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelProgressGet = 0;
        com.zaldelix.clean.ui.activities.SplashActivity viewModel = this.mViewModel;
        ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelAgreementText = null;

        // 0x3f covers bits 0x1 through 0x20, so the observable reads are skipped when no tracked
        // bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Registering a null drops any listener held in slot 0, and registering a new
                    // observable moves the listener to it, so later changes reach
                    // onProgressChanged.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.progressText;
                    }
                    updateRegistration(1, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
            // For example, a change to loading alone gives dirtyFlags 0x4, so only this reading
            // block runs; if loading reads true, the top container becomes VISIBLE and the bottom
            // one GONE, while a null view model or a null loading leaves the value false, which
            // gives the reverse.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGetValue = viewModelLoading.get();
                    }
                // These extra bits are set on the local copy only, 0x80 and 0x200 for true and
                // 0x40 and 0x100 for false, and never reach mDirtyFlags.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBILITYBooleanVISIBLEViewVISIBLE = (viewModelLoadingGetValue) ? View.VISIBLE : View.GONE;
                    // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = (viewModelLoadingGetValue) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementText
                        viewModelAgreementText = viewModel.agreementText;
                    }
                    updateRegistration(3, viewModelAgreementText);


                    if (viewModelAgreementText != null) {
                        // read viewModel.agreementText.get()
                        viewModelAgreementTextGet = viewModelAgreementText.get();
                    }
            }
        }
        // The progress bar receives 0 when the view model or its progress observable is null.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setProgress(viewModelProgressGet);
        }
        // Both containers are updated together from one boolean, so exactly one of them is VISIBLE
        // and the other is GONE after each pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mBottomContainer.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.mTopContainer.setVisibility(viewModelLoadingViewVISIBILITYBooleanVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, viewModelProgressTextGet);
        }
        // Runs only on a new view model or a full invalidate, not on changes to the observables;
        // tvMessage and tvAction get indexes 0 and 1 along with the same view model.
        if ((dirtyFlags & 0x30L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.tvMessage, viewModel, 0);
            com.tortazo.databinding.BindData.bindClick(this.tvAction, viewModel, 1);
        }
        // When the view model or agreementText is null, null is passed to the text adapter.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelAgreementTextGet);
        }
        // The movement method does not depend on the view model, so it is set only on a full
        // invalidate; LinkMovementMethod lets clickable spans in the agreement text react to taps.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvTitle.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
}
