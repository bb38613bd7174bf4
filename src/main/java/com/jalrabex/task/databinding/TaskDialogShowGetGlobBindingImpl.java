/*
 * Keeps the views of the taskDialogShowGetGlob layout in step with a ShowGetGlobDialog. A call to
 * setDialog, or a change to the dialog's goldNum or allGoldNum observable field, sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views tied to the bits that were set. The bits are: 0x1 for goldNum,
 * 0x2 for allGoldNum, 0x4 for the dialog itself and 0x8 for the full pass set by invalidateAll.
 * Reading the fields in executeBindings also registers listeners on them through
 * updateRegistration, which routes their later changes into onFieldChange.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.BindData;

public class TaskDialogShowGetGlobBindingImpl extends TaskDialogShowGetGlobBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the array
        // built by mapBindings. Slots 0 to 4 hold views that are found by their binding tags
        // instead, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.cl, 5);
        sViewsWithIds.put(ResourceIds.Id.imgTop, 6);
        sViewsWithIds.put(ResourceIds.Id.imgGoldTips, 7);
        sViewsWithIds.put(ResourceIds.Id.imgGoldNumTips, 8);
        sViewsWithIds.put(ResourceIds.Id.adGroup, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * Every bit is set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public TaskDialogShowGetGlobBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskDialogShowGetGlobBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There are 2 local fields: slot 0 watches goldNum and slot 1 watches allGoldNum, matching
        // onFieldChange. Slot 4 is imgClose and slot 2 is llTip2.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
        );
        this.imgClose.setTag(null);
        this.llTip2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone reaches every branch of executeBindings, because 0x8 & 0xd, 0x8 & 0xe
                // and 0x8 & 0xc are all non-zero. A full pass therefore rereads both fields,
                // rebinds the clicks and also runs the anim call, which only this bit triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable is known here. Any other id returns false, so the caller can
        // tell that the value was not applied.
        if (com.jalrabex.task.BR.dialog == variableId) {
            setDialog((ShowGetGlobDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable ShowGetGlobDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 lies inside 0xd, 0xe and 0xc. Both text fields are therefore reread and
            // re-registered against the new dialog's fields, and the click bindings are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalrabex.task.BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeDialogGoldNum((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeDialogAllGoldNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogGoldNum(ObservableField<String> DialogGoldNum, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks goldNum dirty; other
        // property ids are ignored.
        if (fieldId == com.jalrabex.task.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogAllGoldNum(ObservableField<String> DialogAllGoldNum, int fieldId) {
        // Same rule as for goldNum, but it sets bit 0x2 so that only the allGoldNum text is
        // refreshed.
        if (fieldId == com.jalrabex.task.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dialogGoldNumGet = null;
        String dialogAllGoldNumGet = null;
        ObservableField<String> dialogGoldNum = null;
        ShowGetGlobDialog dialog = mDialog;
        ObservableField<String> dialogAllGoldNum = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines goldNum (0x1), the dialog (0x4) and the full pass (0x8). For example,
            // after only setDialog, dirtyFlags is 0x4 and 0x4 & 0xd is 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (dialog != null) {
                    // read Dialog.goldNum
                    dialogGoldNum = dialog.goldNum;
                }
                // Runs even with null, so that when the dialog or its field is gone, the listener
                // on the old field in slot 0 is dropped.
                updateRegistration(0, dialogGoldNum);

                // With no dialog or no field, dialogGoldNumGet stays null and the TextView is
                // given null text.
                if (dialogGoldNum != null) {
                    // read Dialog.goldNum.get()
                    dialogGoldNumGet = dialogGoldNum.get();
                }
            }
            // 0xe combines allGoldNum (0x2), the dialog and the full pass. A goldNum-only change
            // (0x1) skips this branch, since 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (dialog != null) {
                    // read Dialog.allGoldNum
                    dialogAllGoldNum = dialog.allGoldNum;
                }
                updateRegistration(1, dialogAllGoldNum);

                if (dialogAllGoldNum != null) {
                    // read Dialog.allGoldNum.get()
                    dialogAllGoldNumGet = dialogAllGoldNum.get();
                }
            }
        }
        // The click bindings depend only on the dialog object, so only 0x4 or 0x8 redoes them;
        // field changes leave them alone.
        if ((dirtyFlags & 0xcL) != 0) {
            BindData.bindClick(this.imgClose, mDialog, 0);
            BindData.bindClick(this.llTip2, mDialog, 1);
        }
        // Only invalidateAll sets 0x8, so anim runs on llTip2 at creation and after a full
        // invalidate, not on dialog or field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TaskMainFragment.anim(this.llTip2, 0);
        }
        // Uses the same mask as the read above, so the text is only set when a value was just
        // computed, even if that value is null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dialogGoldNumGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dialogAllGoldNumGet);
        }
    }
}
