/*
 * Binds the recover layout to a RecoverVip and has no observable fields, so its only input is the
 * variable itself. setVariable stores the variable and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings rebinds the button's click whenever either bit is set.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.RecoverVip;

/**
 * Binds the recover screen (activity_recover_vip): the recover button sends click 0.
 */
public class ActivityRecoverVipBindingImpl extends ViewDataBinding {

    /**
     * Bits: 1 activity, 2 full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * Stays null until setVariable is called with the VERBOSE id.
     */
    @Nullable
    private RecoverVip mActivity;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView recoverButton;

    public ActivityRecoverVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the recover button, both located by tag, with no includes and no
        // id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityRecoverVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never gets a change to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recoverButton = (TextView) bindings[1];
        this.recoverButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Both the starting value -1 and this 2 leave bits set, so the first executeBindings
            // binds the click.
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
        // Only the VERBOSE id is accepted; for it, the variable is stored directly, without a
        // separate setter.
        if (LogLevel.VERBOSE == variableId) {
            this.mActivity = (RecoverVip) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(LogLevel.VERBOSE);
            super.requestRebind();
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setVariable arriving during the pass is bound on the
            // next one.
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits, a new activity or a full invalidation.
        if ((dirtyFlags & 3L) != 0L) {
            BindData.bindClick(this.recoverButton, this.mActivity, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
