/*
 * Concrete detainment binding that wires click handling on two TextViews to the current Detainment
 * dialog. mapBindings collects three tagged views: the root ConstraintLayout at index 0, surrender
 * at 1 and an unnamed TextView at 2. setDialog stores the dialog, sets the dialog dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under a lock and passes the
 * dialog to BindData.bindClick for both TextViews, with index 1 for the unnamed one and 0 for
 * surrender.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ui.dialogs.Detainment;
import com.tortazo.databinding.BindData;

public class TaskDialogDetainmentBindingImpl extends TaskDialogDetainmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public TaskDialogDetainmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskDialogDetainmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.surrender.setTag(null);

        setRootTag(root);
        // Replaces the all-ones field initializer with only the full-rebind bit, so the first pass
        // binds clicks even if no dialog is set yet, in which case it passes a null dialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the binding unchanged and returns false.
        if (ResultCodes.CODE_3 == variableId) {
            setDialog((Detainment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable Detainment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResultCodes.CODE_3);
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
            // Because the flags are copied and zeroed inside the lock, a setDialog racing with
            // this pass sets a bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Detainment Dialog = mDialog;
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.mboundView2, Dialog, 1);
            BindData.bindClick(this.surrender, Dialog, 0);
        }
    }
    // bit 0x1: dialog changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
