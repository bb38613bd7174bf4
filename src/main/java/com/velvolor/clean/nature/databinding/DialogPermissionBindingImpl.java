/*
 * Shows a PermissionDialog's message observable in the first TextView and gives the other two
 * TextViews click bindings that carry the dialog with the indices 0 and 1. setDialog and message
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and redoes only the parts whose mask the bits hit.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.dialogs.PermissionDialog;

/**
 * Binds the permission dialog: its message, click 0 cancels and click 1 confirms.
 */
public class DialogPermissionBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 message, 2 dialog, 4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PermissionDialog mDialog;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root LinearLayout and three TextViews, in the order the
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the dialog's message.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.setRootTag(root);
        // Starts at bit 4 so the first pass binds the message and both clicks.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3, the dialog.
        if (3 == variableId) {
            this.setDialog((PermissionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable PermissionDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            // Bit 2 redoes both the message and the clicks.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the message observable, with field id 0, the whole-value change,
        // counts. Anything else returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PermissionDialog dialog = this.mDialog;
        ObservableField<String> message = null;
        String messageGet = null;

        // Mask 7 covers message, dialog or full pass. A message change alone gives flags 1, which
        // passes here but fails the click test below, since 1 & 6 is 0.
        if ((dirtyFlags & 7L) != 0L) {
            if (dialog != null) {
                message = dialog.message;
            }
            // Registering again on each pass moves the listener to the current dialog's message,
            // or drops it when the dialog is null.
            this.updateRegistration(0, message);
            if (message != null) {
                messageGet = message.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, messageGet);
        }
        // Mask 6 covers dialog or full pass. The clicks depend only on which dialog is set, so a
        // message change does not rebind them; a null dialog is passed on as it is.
        if ((dirtyFlags & 6L) != 0L) {
            BindData.bindClick(this.mboundView2, dialog, 0);
            BindData.bindClick(this.mboundView3, dialog, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog.message
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
