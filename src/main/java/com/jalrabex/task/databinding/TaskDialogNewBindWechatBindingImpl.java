/*
 * Implements the bind-WeChat dialog binding with three dirty flags: the visible field (0x1), the
 * dialog (0x2) and full invalidation (0x4). setDialog and invalidateAll set their flags and
 * request a rebind, and onFieldChange sets 0x1 when the ObservableInt registered in slot 0 reports
 * a change. executeBindings re-reads dialog.visible, moves the registration to it and sets
 * imgClose visibility from its value. It re-attaches the clicks only when the dialog changed or
 * everything was invalidated.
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
 * The bind button calls onClick(1); the close button, shown by dialog.visible, calls onClick(0).
 */
public class TaskDialogNewBindWechatBindingImpl extends TaskDialogNewBindWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adGroup, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaskDialogNewBindWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskDialogNewBindWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for dialog.visible.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgClose.setTag(null);
        this.tvBind.setTag(null);
        setRootTag(root);
        // Flag 0x4 falls in every mask, so the first pass sets visibility and clicks even with no
        // dialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setDialog((com.jalrabex.task.ui.dialogs.NewBindWechatDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrabex.task.ui.dialogs.NewBindWechatDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Also reaches the visibility block, because its mask 0x7 includes 0x2, so the new
            // dialog's field is read and registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot returns false, so no rebind
                // is requested.
                return onChangeDialogVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogVisible(androidx.databinding.ObservableInt dialogVisible, int fieldId) {
        // Only a whole-object change is handled, which is what ObservableInt.set reports.
        // Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.dialogs.NewBindWechatDialog dialog = mDialog;
        androidx.databinding.ObservableInt dialogVisible = null;
        int dialogVisibleGet = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (dialog != null) {
                // read dialog.visible
                dialogVisible = dialog.visible;
            }
            // Called even with null. This drops the listener on the previous dialog's field and,
            // when the value is non-null, listens to the new one.
            updateRegistration(0, dialogVisible);
            // dialogVisibleGet stays 0 when the dialog or its field is null, and 0 is
            // View.VISIBLE, so the close button shows by default.
            if (dialogVisible != null) {
                // read dialog.visible.get()
                dialogVisibleGet = dialogVisible.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so visible must hold View.VISIBLE, INVISIBLE
            // or GONE.
            this.imgClose.setVisibility(dialogVisibleGet);
        }
        // Worked case: dialog.visible.set(View.GONE) marks 0x1. 0x1 & 0x7 is nonzero, so imgClose
        // hides; 0x1 & 0x6 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.imgClose, dialog, 0);
            com.tortazo.databinding.BindData.bindClick(this.tvBind, dialog, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.visible
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
