/*
 * Binds a loading layout, made of a root LinearLayout and an SVGA view, and starts the SVGA
 * animation through AnimatorDialog.startAnimator when bindings run. The constructor maps both
 * views from the root, clears their binding tags and calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. executeBindings then reads and zeroes the pending bits under the instance
 * lock and acts only on that bit. setData stores the AnimatorDialog but marks nothing dirty, so on
 * its own it never triggers a rebind.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.ui.widgets.SVGA;

public class LoadingBinding extends DialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray bindingIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SVGA svgaView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long pendingFlags = -1;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 receives the root layout and index 1 the SVGA view; no
        // included layouts or id-mapped views are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, bindingIds));
    }

    @Override
    protected void executeBindings() {
        long bindingFlags = 0;
        synchronized (this) {
            bindingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, so the animation starts on the first binding pass and
        // again after each full invalidation.
        if ((bindingFlags & 0x2L) != 0) {

            AnimatorDialog.startAnimator(this.svgaView, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(pendingFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier pending bits are replaced by 0x2.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable AnimatorDialog Data) {
        this.data = Data;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only the LogLevel.HIGH variable id is accepted; any other id returns false and leaves
        // the data untouched.
        if (LogLevel.HIGH == variable) {
            setData((AnimatorDialog) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svgaView = (SVGA) bindings[1];
        this.svgaView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

}
