/*
 * Data binding for a layout whose root is a LinearLayout holding one TextView, with a
 * DismissDialog as its only variable. setDialog and invalidateAll set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings takes and clears those bits, then hands the TextView
 * and the dialog to BindData.bindClick with index 0 when either bit is set.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.LogLevel;
import com.tortazo.databinding.BindData;

/**
 * Binds the image-limit notice of DismissDialog: its button clicks the dialog (click 0), which
 * closes it.
 */
public class ContentBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView closeText;
    // variables
    @Nullable
    private com.zaldelix.clean.ui.widgets.DismissDialog mDialog;

    public ContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array, with index 0 the root LinearLayout and index
        // 1 the TextView; no included layouts or id map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeText = (android.widget.TextView) bindings[1];
        this.closeText.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks the binding dirty (0x2) so the first pass binds the click even before any dialog
        // is set, with mDialog still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so this bit alone
                // forces a full rebind.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (LogLevel.HIGH == variableId) {
            setDialog((com.zaldelix.clean.ui.widgets.DismissDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.zaldelix.clean.ui.widgets.DismissDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LogLevel.HIGH);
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
            // Reading and clearing inside one lock means a setDialog arriving after this sets 0x1
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.widgets.DismissDialog dialog = mDialog;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindData.bindClick(this.closeText, dialog, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
