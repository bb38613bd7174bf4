/*
 * Binds three observables of the Splash activity: adVisibility sets the loading block's
 * visibility, progress the bar and progressText the text beside it. Setting the activity or a
 * change in any observable sets a bit and requests a rebind. executeBindings then reads only the
 * observables whose bits, or the activity or full bits, are set, and pushes the values to the
 * matching views. Each pass renews the listener slot of every observable it reads, so changes to
 * the current activity's fields keep reaching onFieldChange.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvolor.clean.nature.ui.activities.Splash;
import com.wangyou.clear.R;

/**
 * Binds the splash screen: the loading block follows adVisibility, the bar and its text follow the
 * progress. The pay-page web view is found by id (vv) and driven by Splash itself.
 */
public class SplashBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only vv is looked up by id, into slot 4; slots 0 to 3 come from binding tags, and this
        // class keeps no field for slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vv, 4);
    }

    /**
     * Bits: 1 adVisibility, 2 progress, 4 progressText, 8 splash, 16 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Splash mSplash;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the loading block, its bar and text, and the web view by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: adVisibility, progress and progressText.
        super(bindingComponent, root, 3);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 matches each of the masks 25, 26 and 28, so a full invalidation refreshes all
            // three views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity.
        if (1 == variableId) {
            this.setSplash((Splash) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSplash(@Nullable Splash splash) {
        this.mSplash = splash;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Notifies with id 1, the same id that setVariable accepts.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable marks its own bit on a whole-value change (fieldId 0).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        // The observable's slot number is its bit, e.g. progressText in slot 2 sets 1 << 2 = 4.
        synchronized (this) {
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a change during the pass marks a new pass
            // instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Splash splash = this.mSplash;
        ObservableInt adVisibility = null;
        ObservableInt progress = null;
        ObservableField<String> progressText = null;
        int adVisibilityGet = 0;
        int progressGet = 0;
        String progressTextGet = null;

        // 25 is 16 | 8 | 1: full invalidation, a new activity or an adVisibility change.
        if ((dirtyFlags & 25L) != 0L) {
            if (splash != null) {
                adVisibility = splash.adVisibility;
            }
            // Slot 0 listens to the current activity's adVisibility; with no activity the null
            // value drops the listener.
            this.updateRegistration(0, adVisibility);
            if (adVisibility != null) {
                // Left at 0 when the activity or field is missing; 0 is View.VISIBLE, so the
                // loading block then shows.
                adVisibilityGet = adVisibility.get();
            }
        }
        // 26 is 16 | 8 | 2: full, new activity or a progress change.
        if ((dirtyFlags & 26L) != 0L) {
            if (splash != null) {
                progress = splash.progress;
            }
            this.updateRegistration(1, progress);
            if (progress != null) {
                progressGet = progress.get();
            }
        }
        // 28 is 16 | 8 | 4: full, new activity or a progressText change.
        if ((dirtyFlags & 28L) != 0L) {
            if (splash != null) {
                progressText = splash.progressText;
            }
            this.updateRegistration(2, progressText);
            if (progressText != null) {
                progressTextGet = progressText.get();
            }
        }
        // Views are set after all reads, under the same masks. A progress change alone (bit 2)
        // gives 2 & 25 = 0, 2 & 26 = 2 and 2 & 28 = 0, so only the bar is set.
        if ((dirtyFlags & 25L) != 0L) {
            this.mboundView1.setVisibility(adVisibilityGet);
        }
        if ((dirtyFlags & 26L) != 0L) {
            // The bar gets 0 when no activity or progress field is present.
            this.mboundView2.setProgress(progressGet);
        }
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, progressTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): splash.adVisibility
        flag 1 (0x2L): splash.progress
        flag 2 (0x4L): splash.progressText
        flag 3 (0x8L): splash
        flag 4 (0x10L): null
    flag mapping end*/
}
