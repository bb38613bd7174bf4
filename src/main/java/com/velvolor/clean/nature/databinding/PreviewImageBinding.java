/*
 * Binds a ShowPageFragment to a layout holding one ImageView and loads the fragment's path into
 * it. setViewModel sets bit 1 of mDirtyFlags and invalidateAll sets bit 2. executeBindings takes
 * and clears those bits under a lock and reloads the image when either is set. No observable
 * fields are tracked, so a later change to the fragment's path shows only after setViewModel or
 * invalidateAll runs again.
 */
package com.velvolor.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.image.BindUtil;
import com.velvolor.clean.nature.ui.fragments.ShowPageFragment;

public class PreviewImageBinding extends FragmentShowPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public PreviewImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 the ImageView; no
        // ids or included layouts are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PreviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts only id 4, the id setViewModel notifies; any other id returns false.
        if (4 == variableId) {
            this.setViewModel((com.velvolor.clean.nature.ui.fragments.ShowPageFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowPageFragment viewModel) {
        // Stores into the viewModel field inherited from FragmentShowPageBinding, which
        // executeBindings reads.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String imagePath = null;
        long executeBindingsDirtyFlags;
        synchronized (this) {
            executeBindingsDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        com.velvolor.clean.nature.ui.fragments.ShowPageFragment fragment = this.viewModel;

        // When bit 1 or 2 is set but the fragment is null, imagePath stays null and loadImage
        // below is still called with null.
        if ((executeBindingsDirtyFlags & 3L) != 0L && fragment != null) {
            imagePath = fragment.getPath();
        }

        if ((executeBindingsDirtyFlags & 3L) != 0L) {
            BindUtil.loadImage(this.mboundView1, imagePath, null);
        }
    }
}
