/*
 * Concrete double-glob-mode binding that maps nine views and wires clicks on three of them to the
 * current DoubleGlobModeDialog. The root NestedScrollView sits at index 0, views at indices 1 to 3
 * are found by binding tags, and those at 4 to 8 are found by id through sViewsWithIds. setDialog
 * sets dirty bit 0x1 and requests a rebind. executeBindings swaps out the flags, rebinds clicks
 * when either bit is set, and runs TaskMainFragment.anim on llTip2 only on a full rebind.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.DoubleGlobModeDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.BindData;

public class TaskDialogDoubleGlobModeBindingImpl extends TaskDialogDoubleGlobModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot in the bindings array that the constructor reads:
        // imgGoldNum at 4, cl at 5, imgTip1 at 6, llTip1 at 7 and adGroup at 8.
        sViewsWithIds.put(ResourceIds.IdIds.ID_IMG_GOLD_NUM, 4);
        sViewsWithIds.put(ResourceIds.IdIds.ID_CL, 5);
        sViewsWithIds.put(ResourceIds.IdIds.ID_IMG_TIP1, 6);
        sViewsWithIds.put(ResourceIds.IdIds.ID_LL_TIP1, 7);
        sViewsWithIds.put(ResourceIds.IdIds.ID_AD_GROUP, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public TaskDialogDoubleGlobModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskDialogDoubleGlobModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the views found through binding tags have their tag cleared; the id-mapped views
        // are left as they are.
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimer.setTag(null);

        setRootTag(root);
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
        // CODE_3 is the variable id matched here and also the id passed to notifyPropertyChanged
        // in setDialog.
        if (ResultCodes.CODE_3 == variableId) {
            setDialog((DoubleGlobModeDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable DoubleGlobModeDialog Dialog) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubleGlobModeDialog Dialog = mDialog;
        // The mask 0x3 covers both bits. After setDialog alone the flags are 0x1, so clicks are
        // rebound, with imgClose and tvTimer given 0 and llTip2 given 1.
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.imgClose, Dialog, 0);
            BindData.bindClick(this.llTip2, Dialog, 1);
            BindData.bindClick(this.tvTimer, Dialog, 0);
        }
        // After the constructor's invalidateAll the flags are 0x2, so anim runs on the first pass.
        // A setDialog-only pass with flags 0x1 gives 0x1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            TaskMainFragment.anim(this.llTip2, 0);
        }
    }
    // bit 0x1: dialog changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
