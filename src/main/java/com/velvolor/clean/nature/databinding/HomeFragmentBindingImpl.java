/*
 * Switches a RecyclerView and an empty TextView between shown and gone from a
 * DecompressionFragment's emptyVisible observable, and gives the list the fragment's adapter. A
 * change of emptyVisible sets bit 1, setFragment sets bit 2 and invalidateAll sets bit 4.
 * executeBindings takes and clears the bits under the lock and redoes only the parts whose masks
 * they hit.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.widget.RecyclerView;
import com.velvolor.clean.nature.ui.fragments.DecompressionFragment;

/**
 * Binds one page of the decompression screen (fragment_decompression): the archive list and the
 * empty view shown while there is nothing to list.
 */
public class HomeFragmentBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 emptyVisible, 2 fragment, 4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DecompressionFragment mFragment;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the FrameLayout root, the list and the empty view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: emptyVisible.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // If no fragment is set by the first pass, emptyVisible reads as false: the list is
            // shown, the empty view is gone and the adapter is set to null.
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
        // Variable id 4, the fragment.
        if (4 == variableId) {
            this.setFragment((DecompressionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable DecompressionFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the whole-value change of local field 0, the registered emptyVisible, marks work.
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
        DecompressionFragment fragment = this.mFragment;
        ObservableBoolean emptyVisible = null;
        boolean emptyVisibleGet = false;

        // Mask 7 covers emptyVisible, fragment or full pass. An emptyVisible change gives flags 1,
        // which redoes the visibility but not the adapter, since 1 & 6 is 0.
        if ((dirtyFlags & 7L) != 0L) {
            if (fragment != null) {
                emptyVisible = fragment.emptyVisible;
            }
            // Registering again keeps the listener on the current fragment's observable and drops
            // it when the fragment is null.
            this.updateRegistration(0, emptyVisible);
            if (emptyVisible != null) {
                emptyVisibleGet = emptyVisible.get();
            }
            // The list and the empty view take turns.
            this.mboundView1.setVisibility(emptyVisibleGet ? View.GONE : View.VISIBLE);
            // For example, emptyVisible true hides the list and shows the empty view, and false
            // does the reverse, so exactly one of the two is visible.
            this.mboundView2.setVisibility(emptyVisibleGet ? View.VISIBLE : View.GONE);
        }
        // Mask 6 covers fragment or full pass, so the adapter is set again only when the fragment
        // changes; a null fragment passes null.
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView1.setAdapter(fragment == null ? null : fragment.adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment.emptyVisible
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
