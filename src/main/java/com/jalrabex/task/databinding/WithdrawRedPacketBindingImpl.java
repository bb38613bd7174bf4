/*
 * Concrete binding for the withdraw red-packet layout, with three views: the root, close and
 * confirm. Whenever the dialog is set or the binding is invalidated, executeBindings passes the
 * dialog to BindData.bindClick for both TextViews, using index 0 for close and 1 for confirm. It
 * registers no observable fields, so only setDialog and invalidateAll mark it dirty.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

public class WithdrawRedPacketBindingImpl extends WithdrawRedPacketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView confirm;

    public WithdrawRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: bindings[0] is the root, bindings[1] close and bindings[2]
        // confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WithdrawRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields exist, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.close.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirm = (TextView) bindings[2];
        this.confirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is included in the 0x3 mask, so invalidation re-runs bindClick on
                // both views.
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
        // Only BR.dialog is accepted; any other id returns false.
        if (com.jalrabex.task.BR.dialog == variableId) {
            setDialog((WithdrawRedPacket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable WithdrawRedPacket Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Flag 0 (0x1) marks a new dialog; 0x1 & 0x3 is non-zero, so both click bindings are
            // redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalrabex.task.BR.dialog);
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
            mDirtyFlags = 0;
        }
        WithdrawRedPacket dialog = mDialog;

        // 0x3 is dialog (0x1) or invalidate (0x2); any other bit skips the block.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same dialog, which may be null, and differ only by the index
            // argument: 0 for close, 1 for confirm.
            com.tortazo.databinding.BindData.bindClick(this.close, dialog, 0);
            com.tortazo.databinding.BindData.bindClick(this.confirm, dialog, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog
    flag mapping end*/
}
