/*
 * Concrete binding for the decompression result screen that pulls six view slots out of the
 * inflated hierarchy and tracks pending work in a two-bit dirty mask. invalidateAll marks the
 * full-refresh bit and setDecompressionResult marks the variable bit, and both then request a
 * rebind. executeBindings copies and clears the mask under the lock before touching any view. A
 * full refresh pushes the frame below the status bar and wires click handlers on the image and tip
 * views, while a variable change only rewires the handlers.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wangyou.clear.R;

public class DecompressionResultBindingImpl extends ActivityDecompressionResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 4 and 5 of the bindings array. mapBindings fills the
        // other slots from tagged views, six slots in all.
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imgView;
    @NonNull
    private final android.widget.TextView tvTip;

    public DecompressionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six-slot array that the private
        // constructor hands out to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DecompressionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.frame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgView = (android.widget.ImageView) bindings[2];
        this.imgView.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[3];
        this.tvTip.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the margin and click handlers are applied even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed because bit 0x2 already covers everything
                // the variable bit would redo.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted. Any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setDecompressionResult((com.velvolor.clean.nature.ui.activities.DecompressionResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecompressionResult(@Nullable com.velvolor.clean.nature.ui.activities.DecompressionResult DecompressionResult) {
        this.mDecompressionResult = DecompressionResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is scheduled, so they learn of
        // the change before the views update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter running at the same time
            // sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvolor.clean.nature.ui.activities.DecompressionResult decompressionResult = this.mDecompressionResult;

        if ((dirtyFlags & 0x2L) != 0) {

                com.tortazo.databinding.BindData.setTopMargin(this.frame, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        // Mask 0x3 matches either bit. After the constructor the mask is 0x2, so both blocks run.
        // After only setDecompressionResult it is 0x1, so the margin is skipped and only bindClick
        // runs, with 0 for the image and 1 for the tip.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.imgView, decompressionResult, 0);
            com.tortazo.databinding.BindData.bindClick(this.tvTip, decompressionResult, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
