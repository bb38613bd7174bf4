/*
 * Gives two TextViews click bindings that carry the inherited mDialog with the indices 0 and 1.
 * The binding has no observable fields, so only setDialog and invalidateAll mark work in
 * mDirtyFlags. executeBindings takes and clears the bits under the lock and rebinds both clicks
 * whenever either bit is set.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.velvolor.clean.nature.ui.dialogs.AdDialog;

/**
 * Binds the push dialog: click 0 turns push on or off, click 1 closes.
 */
public class DialogTextBindingImpl extends AdDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 dialog, 2 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root LinearLayout and the two clickable TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full pass; the constructor sets it so the first pass binds both clicks
            // with whatever mDialog holds at that moment.
            this.mDirtyFlags = 2L;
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
            this.setDialog((AdDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable AdDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            // Bit 1 marks the dialog as changed, and notifyPropertyChanged(3) then tells listeners
            // about variable id 3.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered on this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdDialog dialog = this.mDialog;
        // Mask 3 covers dialog or full pass. For example, flags 1 after setDialog give 1 & 3 = 1,
        // so both clicks are rebound with the new dialog.
        if ((dirtyFlags & 3L) != 0L) {
            BindData.bindClick(this.mboundView1, dialog, 0);
            BindData.bindClick(this.mboundView2, dialog, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
