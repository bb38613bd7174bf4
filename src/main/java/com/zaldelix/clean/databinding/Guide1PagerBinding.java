/*
 * Binds the first guide pager layout to a Guide1 object: its adapter and page listener go onto the
 * ViewPager, and its observable progress drives the pager's page animator. setGuide or a progress
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then applies only the
 * parts whose mask overlaps the bits it takes.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.activities.Guide1;

public class Guide1PagerBinding extends Guide1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public Guide1PagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps root into two slots, 0 for the ConstraintLayout root and 1 for the ViewPager, which
        // goes to the superclass with one observable field slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Guide1PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x6 and 0x7, so on its own it makes
                // executeBindings redo the adapter, the listener and the animator.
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
        // Accepts only the variable id LogLevel.VERBOSE; any other id returns false and changes
        // nothing.
        if (LogLevel.VERBOSE == variableId) {
            setGuide((Guide1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable Guide1 Guide) {
        this.mGuide = Guide;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read adapter and progress from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LogLevel.VERBOSE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableInt Index, int fieldId) {
        // Listener slot 0 holds progress; a change reported with fieldId LogLevel.NONE sets bit
        // 0x1, which reaches only the animator mask 0x7.
        if (fieldId == LogLevel.NONE) {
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so changes made during the update
            // produce another pass.
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.Guide1 Guide = this.mGuide;
        int progressGet = 0;
        androidx.databinding.ObservableInt progress = null;
        com.tortazo.databinding.ui.ViewPagerAdapter adapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is read only for a new variable or a full refresh; on a
                // progress-only change adapterGet stays null, but the adapter block is skipped
                // then.
                if ((dirtyFlags & 0x6L) != 0 && Guide != null) {
                    // read Guide.adapter
                    adapterGet = Guide.adapter;
                }

                if (Guide != null) {
                    // read Guide.progress
                    progress = Guide.progress;
                }
                // Moves the listener to the current progress field, or drops it when Guide is
                // null.
                updateRegistration(0, progress);


                // A missing Guide or progress field leaves progressGet at 0.
                if (progress != null) {
                    // read Guide.progress.get()
                    progressGet = progress.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Adapter and page listener are set together, so both follow the current Guide, even
            // when it is null.
            this.viewPager.setAdapter(adapterGet);
            com.tortazo.databinding.BindData.addOnPageChangeListener(this.viewPager, Guide);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting progress to 2 flags only 0x1, so of the three view updates only
            // this call runs, with the value 2.
            com.tortazo.databinding.BindData.setPageAnimator(this.viewPager, progressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): guide
        flag 2 (0x4L): null
    flag mapping end*/
}
