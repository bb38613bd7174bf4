/*
 * Binds three views of a dialog layout to a single RewardDialog model. It passes the model to
 * BindData.bindClick once per view, each time with a different index (0, 1, 2). The constructor
 * maps seven views from the root, hands four of them to SimpleDialogBinding, keeps three itself
 * and then marks everything dirty. setModel and invalidateAll set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the same lock and reapplies
 * the three calls when either bit is set.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

public class DialogBindingImpl2 extends SimpleDialogBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 of the bindings array are filled by id lookup, while slots 0 to 3 come from
        // the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.dialogDivider, 4);
        sViewsWithIds.put(AppResources.IdIds.dialogTitle, 5);
        sViewsWithIds.put(AppResources.IdIds.dialogMessage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public DialogBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: indices 0 to 3 for tagged views plus the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views, so they are not left on them.
        this.contentView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned so the first pass sees all of them, and it sets
        // only bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending model bit is replaced, but 0x2
                // alone already passes the 0x3 test in executeBindings.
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
        // Only the LogLevel.HIGH id is accepted and any other id returns false. A wrong object
        // type throws ClassCastException on the cast, while null is stored as is.
        if (LogLevel.HIGH == variableId) {
            setModel((com.zaldelix.clean.ui.dialogs.RewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldelix.clean.ui.dialogs.RewardDialog Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LogLevel.HIGH);
        // The rebind is scheduled rather than run here, so several setter calls before the next
        // pass share one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setModel arriving mid-bind sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.dialogs.RewardDialog Model = model;
        // Example: after setModel dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all three clicks are
        // rebound. With 0 nothing changes. A null Model is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                BindData.bindClick(this.contentView, Model, 1);
                BindData.bindClick(this.imageView, Model, 0);
                BindData.bindClick(this.linearLayout, Model, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
