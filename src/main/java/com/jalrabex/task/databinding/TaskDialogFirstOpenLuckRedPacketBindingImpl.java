/*
 * Keeps the receive label's text and the click bindings of both views in step with the dialog
 * variable. setDialog, and changes to the dialog's observable text field, set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and redoes only the updates whose masks they hit. Observable slot 0 is re-registered on each
 * such pass so it follows whichever dialog is current.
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
 * The receive button shows dialog.text and calls onClick(0); close calls onClick(1).
 */
public class TaskDialogFirstOpenLuckRedPacketBindingImpl extends TaskDialogFirstOpenLuckRedPacketBinding {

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

    /**
     * mapBindings collects the layout's three tagged views into an array. There are no included
     * layouts and no id-only views, so both lookup tables are null.
     */
    public TaskDialogFirstOpenLuckRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskDialogFirstOpenLuckRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 reserves slot 0 for dialog.text. Index 2 holds the close image and index 1
        // the receive text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the mapping tags keeps them off the views. The root tag then links this binding
        // to root, and invalidateAll queues the first full pass.
        this.mboundView0.setTag(null);
        this.imgClose.setTag(null);
        this.tvReceive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's starting value of all ones with just 0x4. That is the
                // full-refresh bit, which both masks in executeBindings include, so the next pass
                // redraws the label and both click bindings.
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
            setDialog((com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket Dialog) {
        // Bit 0x2 is set before requestRebind so the pass it schedules sees the new dialog, even
        // if it is null.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogText(androidx.databinding.ObservableField<java.lang.String> dialogText, int fieldId) {
        // Only a whole-value notification marks bit 0x1. Returning true makes the base class
        // schedule a rebind; false ignores the event.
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
            // The snapshot and reset happen under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket dialog = mDialog;
        androidx.databinding.ObservableField<java.lang.String> dialogText = null;
        java.lang.String dialogTextGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (dialog != null) {
                // read dialog.text
                dialogText = dialog.text;
            }
            // With no dialog this registers null, which drops any listener left on a previous
            // dialog's text.
            updateRegistration(0, dialogText);
            if (dialogText != null) {
                // read dialog.text.get()
                dialogTextGet = dialogText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The label gets null when the dialog or its text field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceive, dialogTextGet);
        }
        // Mask 0x6 leaves out the text bit. A text-only change gives 0x1 & 0x6 = 0, so the click
        // bindings are redone only for a new dialog or a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.tvReceive, dialog, 0);
            com.tortazo.databinding.BindData.bindClick(this.imgClose, dialog, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.text
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
