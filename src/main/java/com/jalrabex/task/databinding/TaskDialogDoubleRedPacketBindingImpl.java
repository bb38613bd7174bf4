/*
 * Binds the double red packet dialog's views to a dialog object and starts an animation on the
 * double button. setDialog and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then passes the dialog with a click code to BindData.bindClick for three views.
 * It also calls TaskMainFragment.anim on llTip2, but only for a full invalidation. Views that have
 * ids but no binding expressions still get fields through sViewsWithIds.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.BR;
import com.jalrabex.task.R;

/**
 * Close and the timer call onClick(0) (go on to the WeChat bind), the double button onClick(1); the feed ad goes in adGroup.
 */
public class TaskDialogDoubleRedPacketBindingImpl extends TaskDialogDoubleRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and put in slots 4 to 9, after the
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adGroup, 4);
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.imgTop, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.tvMoneyUnit, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public TaskDialogDoubleRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 to 3 the tagged views (llTip2, tvTimer, imgClose), 4 to 9 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskDialogDoubleRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order; for
        // example, bindings[3], the close image, is passed third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the tagged views have tags to clear; the id-only views were found by id.
        this.mboundView0.setTag(null);
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Called once the fields are set, so the first pass binds clicks and starts the animation
        // even without a dialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set here and nowhere else after construction, which gates the animation
                // below.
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
        if (BR.dialog == variableId) {
            setDialog((com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0 means a new dialog; it passes the 0x3 mask but not the 0x2 one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setDialog for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog dialog = mDialog;
        if ((dirtyFlags & 0x3L) != 0) {
            // imgClose and tvTimer get the same code 0, while llTip2 gets 1, so two views share
            // one click handling path.
            com.tortazo.databinding.BindData.bindClick(this.imgClose, dialog, 0);
            com.tortazo.databinding.BindData.bindClick(this.llTip2, dialog, 1);
            com.tortazo.databinding.BindData.bindClick(this.tvTimer, dialog, 0);
        }
        // After setDialog the flags are 0x1 and 0x1 & 0x2 = 0, so a new dialog rebinds the clicks
        // without restarting the animation; only the first pass and later invalidateAll calls run
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jalrabex.task.ui.fragments.TaskMainFragment.anim(this.llTip2, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
