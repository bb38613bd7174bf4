/*
 * Ties the change success dialog's single button to a dialog object. setDialog or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes those bits and calls
 * BindData.bindClick with the dialog and code 0. Nothing observable is watched, so the binding
 * changes only on a new dialog or a full invalidation.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.BR;

/**
 * The button calls onClick(0).
 */
public class TaskDialogChangeSuccessBindingImpl extends TaskDialogChangeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaskDialogChangeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 the root layout, index 1 the OK text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TaskDialogChangeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags mapBindings used to find the views.
        this.tvOk.setTag(null);
        setRootTag(root);
        // Called after the fields are set so the first pass binds the button even with no dialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 1, the invalidate flag covered
                // by the 0x3 mask below.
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
            setDialog((com.jalrabex.task.ui.dialogs.ChangeSuccessDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrabex.task.ui.dialogs.ChangeSuccessDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0 means a new dialog; done under the lock that executeBindings also takes to
            // read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setDialog during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.dialogs.ChangeSuccessDialog dialog = mDialog;
        if ((dirtyFlags & 0x3L) != 0) {
            // Covers both a new dialog (0x1) and an invalidation (0x2); a null dialog is passed on
            // as well.
            com.tortazo.databinding.BindData.bindClick(this.tvOk, dialog, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
