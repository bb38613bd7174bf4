/*
 * Binding for the taskDialogShowMoney layout that keeps only its root view and watches no
 * observable fields. setDialog stores the ShowMoney without setting any dirty bit or asking for a
 * rebind, so changing the dialog updates no view. executeBindings only clears mDirtyFlags, which
 * invalidateAll sets to its single bit 0x2.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ui.dialogs.ShowMoney;

public class TaskDialogShowMoneyBindingImpl extends TaskDialogShowMoneyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No extra view ids are mapped, so mapBindings fills only the root slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TaskDialogShowMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // An array size of 1 covers just the root view in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TaskDialogShowMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields means no observable is ever registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit this class uses. It just keeps hasPendingBindings true until
                // the scheduled executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog id is accepted; any other id returns false.
        if (com.jalrabex.task.BR.dialog == variableId) {
            setDialog((ShowMoney) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable ShowMoney Dialog) {

        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so consuming the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
