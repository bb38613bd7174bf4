/*
 * Concrete binding that captures six views from its root, passes three to the superclass and keeps
 * three privately, then invalidates everything. setCompressionResult, called directly or through
 * setVariable with id 1, stores the variable, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the flags under the lock and clears them. It applies the
 * status-bar top margin only when bit 0x2, which invalidateAll sets, is present, and it rebinds
 * the two click handlers when either bit is set.
 */
package com.velvolor.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;
import com.wangyou.clear.R;

public class CompressionResultBinding extends com.velvolor.clean.nature.databinding.CompressionResultActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps these view ids to array slots 4 and 5, so mapBindings stores the views carrying
        // those ids at those indices for the private constructor.
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CompressionResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots, indices 0 to 5, and the private constructor reads
        // every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompressionResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view's tag is reset to null once its reference is stored.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: executeBindings tests it alone for the margin and,
                // through the mask 0x3, for the click handlers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and field changes never
        // mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false, which tells the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setCompressionResult((com.velvolor.clean.nature.ui.activities.CompressionResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompressionResult(@Nullable com.velvolor.clean.nature.ui.activities.CompressionResult CompressionResult) {
        this.compressionResult = CompressionResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings; the views are not updated inside this
        // call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets a fresh
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.activities.CompressionResult compressionResult = this.compressionResult;

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation; for example, after setCompressionResult alone the
            // flags are 0x1, and 0x1 & 0x2 is 0, so the margin is not reapplied.
            BindData.setTopMargin(this.container, ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same target and id 0; a null compressionResult is passed on
            // as is.
            BindData.bindClick(this.mboundView2, compressionResult, 0);
            BindData.bindClick(this.mboundView3, compressionResult, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
