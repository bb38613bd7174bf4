/*
 * Binds a CPUList object to a constraint layout. The constructor maps the layout's views into
 * slots, marks everything dirty and requests a rebind. executeBindings then pushes the object's
 * adapter, click bindings and observable title text into those views. Setters and the title
 * observer only set bits in mDirtyFlags under a lock, and executeBindings takes and clears those
 * bits in one step to decide which views to touch. The observable title is registered as local
 * field 0, so its changes come back through onFieldChange.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.BR;

public class CpuListBindingImpl extends CPUListBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids belong to views with no binding expression; mapBindings stores them at slots 6, 7
     * and 8 of the nine-slot array that the constructor receives.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.IdIds.b0, 6);
        sViewsWithIds.put(AppResources.IdIds.c0, 7);
        sViewsWithIds.put(AppResources.IdIds.d0, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0x1: cpuList.Title, bit 0x2: cpuList, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public CpuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the views given to super, and 6 to 8 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CpuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which here is only the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.tortazo.databinding.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // The tags the layout used to locate these views are cleared once each view is held in a
        // field.
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass binds every view, even while cpuList is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs: bit 0x4 alone makes every mask in executeBindings
        // match, since 0x4 & 0x7 and 0x4 & 0x6 are both nonzero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cpuList variable is handled; any other id returns false and changes nothing.
        if (BR.cpuList == variableId) {
            setCpuList((com.zaldelix.clean.ui.activities.CPUList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpuList(@Nullable com.zaldelix.clean.ui.activities.CPUList CpuList) {
        // The field is written before bit 0x2 is set; observers are then notified and a rebind is
        // scheduled.
        this.cpuList = CpuList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cpuList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; other field ids
        // are ignored.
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
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapters.CPUAdapter adapter = null;
        java.lang.String title = null;
        com.zaldelix.clean.ui.activities.CPUList cpuList = this.cpuList;
        androidx.databinding.ObservableField<java.lang.String> Title = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is read only under mask 0x6. With flags 0x1 alone it stays null, but the
            // block below that applies it is skipped too.
            if (((dirtyFlags & 0x6L) != 0)) {
                    if (cpuList != null) {
                        // read cpuList.adapter
                        adapter = cpuList.adapter;
                    }
            }

                // selectAllText is read on every pass, so the registration below follows whatever
                // field the current cpuList holds. A null cpuList registers null, which removes
                // the listener.
                if (cpuList != null) {
                    // read cpuList.Title
                    Title = cpuList.selectAllText;
                }
                updateRegistration(0, Title);


                if (Title != null) {
                    // read Title.get()
                    title = Title.get();
                }
        }
        // Adapter and click bindings are refreshed only for bit 0x2 or 0x4; the divider reuses
        // argument 1, like titleText.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.backImage, cpuList, 0);
            this.recyclerView.setAdapter(adapter);
            com.tortazo.databinding.BindData.bindClick(this.titleText, cpuList, 1);
            com.tortazo.databinding.BindData.bindClick(this.subtitleText, cpuList, 2);
            com.tortazo.databinding.BindData.bindClick(this.divider, cpuList, 1);
        }
        // The text is set for any dirty bit and becomes null when cpuList or its field is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
