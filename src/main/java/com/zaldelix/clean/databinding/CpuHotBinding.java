/*
 * Binds a layout of an SVGA animation, title, subtitle, summary and divider to a PhoneTempDialog,
 * driven by dirty bits: setting the dialog marks 0x1 and invalidateAll marks 0x2. executeBindings
 * later clears both bits. Either bit rewires the title's click listener to the dialog's
 * onCoolDownClick, and only 0x2 starts decoding the cpu_hot.svga asset. The dirty bits are shared
 * between setters and the bind pass and are read and changed only under the object's lock.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;

public class CpuHotBinding extends com.zaldelix.clean.databinding.SvgaLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // Maps view ids to slots 3 to 5 of the six-slot bindings array; slots 0 to 2 are not in
        // this map, and the constructor clears the tags of the root, title and svga views those
        // slots hold.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdIds.titleMargin, 3);
        sViewsWithIds.put(AppResources.IdIds.subTitle, 4);
        sViewsWithIds.put(AppResources.IdIds.summaryText, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private CpuHotBinding.ClickListener clickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public CpuHotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private CpuHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: slot 2 is svga, 1 title, 4
        // subtitle, 5 summary and 3 divider.
        super(bindingComponent, root, 0, (com.zaldelix.clean.ui.widgets.SVGA) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],(android.view.View) bindings[3]
);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svga.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2, so the animation is decoded and the title's listener
        // is assigned even if no dialog is ever supplied.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter running during the
            // bind re-marks the flags for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.databinding.CpuHotBinding.ClickListener phoneTempDialogOnCoolDownClickAndroidViewViewOnClickListener = null;
        com.zaldelix.clean.ui.widgets.PhoneTempDialog phoneTempDialog = this.phoneTempDialog;

        if ((dirtyFlags & 0x3L) != 0) {



            // One ClickListener is created lazily and reused across binds; with a null dialog the
            // local stays null and the title is left with no click listener.
            if (phoneTempDialog != null) {
                // read (phoneTempDialog)::onCoolDownClick
                phoneTempDialogOnCoolDownClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.zaldelix.clean.databinding.CpuHotBinding.ClickListener()) : clickListener).setPhoneTempDialog(phoneTempDialog));
            }
        }
        // Only a full invalidation reloads the animation; a dialog change alone (bit 0x1) leaves
        // the svga view untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zaldelix.clean.ui.widgets.SVGA.setDecodeFromAssets(this.svga, "cpu_hot.svga");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(phoneTempDialogOnCoolDownClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1; the listener is still rebound
            // because 0x2 also passes the 0x3 checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the LogLevel.HIGH id is handled; any other id returns false, and a value for that
        // id that is not a PhoneTempDialog throws ClassCastException.
        if (LogLevel.HIGH == variableId) {
            setPhoneTempDialog((com.zaldelix.clean.ui.widgets.PhoneTempDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneTempDialog(@Nullable com.zaldelix.clean.ui.widgets.PhoneTempDialog PhoneTempDialog) {
        this.phoneTempDialog = PhoneTempDialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LogLevel.HIGH);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ClickListener implements android.view.View.OnClickListener {
        private com.zaldelix.clean.ui.widgets.PhoneTempDialog phoneTempDialog;

        @Override
        public void onClick(android.view.View view) {
            this.phoneTempDialog.onCoolDownClick(view);
        }

        public CpuHotBinding.ClickListener setPhoneTempDialog(@Nullable com.zaldelix.clean.ui.widgets.PhoneTempDialog phoneTempDialog) {
            this.phoneTempDialog = phoneTempDialog;
            // Returning null for a null dialog lets executeBindings pass the result straight to
            // setOnClickListener, which then removes the listener.
            return (phoneTempDialog == null) ? null : this;
        }
    }

}
