/*
 * Binds a fragment layout whose title gets a top margin equal to the status bar height. Each of
 * its nine entry TextViews gets a click binding that carries the HomeFragment and the entry's
 * index. Nothing is observed: setFragment and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears them under the lock.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.ui.fragments.HomeFragment;

/**
 * Binds the tools tab (fragment_home_qf): the nine entries send clicks 0 to 8 to HomeFragment
 * (flashlight, countdown, clock, compass, study timer, sports timer, image compression, zip
 * decompression, QR code maker).
 */
public class FragmentBannerBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 fragment, 2 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HomeFragment mFragment;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The entries in click order: entries[i] sends click i.
     */
    @NonNull
    private final TextView[] entries = new TextView[9];

    public FragmentBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven tagged views: index 0 is the ScrollView root, 1 the title, and 2 to 10 the nine
        // entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        // View i + 2 goes to entries[i], so the layout's tag order fixes which click index each
        // entry sends. For example, bindings[2] sends 0 and bindings[10] sends 8.
        this.entries[0] = (TextView) bindings[2];
        this.entries[1] = (TextView) bindings[3];
        this.entries[2] = (TextView) bindings[4];
        this.entries[3] = (TextView) bindings[5];
        this.entries[4] = (TextView) bindings[6];
        this.entries[5] = (TextView) bindings[7];
        this.entries[6] = (TextView) bindings[8];
        this.entries[7] = (TextView) bindings[9];
        this.entries[8] = (TextView) bindings[10];
        // Sets the tags of all nine entries to null, as is done one by one for the root and the
        // title.
        for (TextView entry : entries) {
            entry.setTag((Object) null);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full pass; only it applies the margin, and it also binds the clicks.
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
        // Variable id 4, the fragment.
        if (4 == variableId) {
            this.setFragment((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners on variable id 4, the id that setVariable accepts.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeFragment fragment = this.mFragment;
        // The title sits below the status bar of the full-screen Main.
        if ((dirtyFlags & 2L) != 0L) {
            // Runs only on the full pass because the height does not depend on the fragment.
            // setFragment alone gives flags 1, and 1 & 2 is 0.
            BindData.setTopMargin(this.mboundView1, ScreenManager.getStatusBarHeight());
        }
        // Mask 3 covers fragment or full pass. Each of the nine entries is rebound with its own
        // index, and a null fragment is passed on as it is.
        if ((dirtyFlags & 3L) != 0L) {
            for (int i = 0; i < entries.length; i++) {
                BindData.bindClick(entries[i], fragment, i);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
